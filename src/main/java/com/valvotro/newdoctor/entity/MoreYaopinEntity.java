/*
 * Holds an int Total and a list of ReturnDataBean records, each with two int ids, several
 * descriptive Strings, an int IsChecked and a boolean isSelect, all reached through getters and
 * setters with no checks. Total is stored apart from the list and can differ from its size, and
 * ReturnData stays null until set.
 */
package com.valvotro.newdoctor.entity;

import java.io.Serializable;
import java.util.List;

public class MoreYaopinEntity<T> implements Serializable{

    private int Total;

    /**
     * Null until setReturnData is called; the same reference is returned and stored without
     * copying.
     */
    private List<ReturnDataBean> ReturnData;

    public int getTotal() {
        return Total;
    }

    public void setTotal(int Total) {
        this.Total = Total;
    }

    public List<ReturnDataBean> getReturnData() {
        return ReturnData;
    }

    public void setReturnData(List<ReturnDataBean> ReturnData) {
        this.ReturnData = ReturnData;
    }

    public static class ReturnDataBean implements Serializable {
        /**
         * Id and MedicationId are separate ints with nothing linking them; an unset one reads as
         * 0, which cannot be told apart from a real value of 0.
         */
        private int Id;
        private int MedicationId;
        private String Name;
        private String Brand;
        private String Manufacturer;
        private String Specification;
        private String PicturePath;
        /**
         * IsChecked and isSelect are independent, so changing one leaves the other as it was.
         */
        private int IsChecked;
        private boolean isSelect;

        /**
         * Tools that follow JavaBeans naming treat this getter and setSelect as one boolean
         * property named select.
         */
        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public int getMedicationId() {
            return MedicationId;
        }

        public void setMedicationId(int MedicationId) {
            this.MedicationId = MedicationId;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getBrand() {
            return Brand;
        }

        public void setBrand(String Brand) {
            this.Brand = Brand;
        }

        public String getManufacturer() {
            return Manufacturer;
        }

        public void setManufacturer(String Manufacturer) {
            this.Manufacturer = Manufacturer;
        }

        public String getSpecification() {
            return Specification;
        }

        public void setSpecification(String Specification) {
            this.Specification = Specification;
        }

        public String getPicturePath() {
            return PicturePath;
        }

        public void setPicturePath(String PicturePath) {
            this.PicturePath = PicturePath;
        }

        public int getIsChecked() {
            return IsChecked;
        }

        public void setIsChecked(int IsChecked) {
            this.IsChecked = IsChecked;
        }

    }
}
