/*
 * Wraps a list of areas under Data, each area carrying an id, a name and a path. Both classes are
 * Serializable so the whole list can be put in an Intent or Bundle.
 */
package com.valvotro.newdoctor.entity;

import java.io.Serializable;
import java.util.List;

public class CityEntity implements Serializable {

    /**
     * Null until set, so readers need to check it before iterating.
     */
    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * One area; it must be Serializable too, because serializing the outer list writes each
     * element.
     */
    public static class DataBean implements Serializable {

        private int AreaId;
        private String AreaName;
        private String Path;

        public int getAreaId() {
            return AreaId;
        }

        public void setAreaId(int AreaId) {
            this.AreaId = AreaId;
        }

        public String getAreaName() {
            return AreaName;
        }

        public void setAreaName(String AreaName) {
            this.AreaName = AreaName;
        }

        public String getPath() {
            return Path;
        }

        public void setPath(String Path) {
            this.Path = Path;
        }
    }
}
