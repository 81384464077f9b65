/*
 * Holds an ordered list of name/value string pairs, each a DetailsBean. Unlike a map, the list
 * keeps insertion order and allows repeated names, so two entries with the same Name both survive;
 * it is null until setDetails is called.
 */
package com.valvotro.newdoctor.entity;

import java.io.Serializable;
import java.util.List;

public class ShowDialogEntity implements Serializable {

    private List<DetailsBean> Details;

    public List<DetailsBean> getDetails() {
        return Details;
    }

    public void setDetails(List<DetailsBean> Details) {
        this.Details = Details;
    }

    public static class DetailsBean implements Serializable {

        private String Name;
        private String Value;

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getValue() {
            return Value;
        }

        public void setValue(String Value) {
            this.Value = Value;
        }
    }
}
