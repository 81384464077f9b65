/*
 * Holds a search result as plain mutable values: two String header values and a list of
 * DISEASEINFOBean records, each record carrying 25 independent String attributes. Nothing here
 * validates, parses or links the values. Every getter returns exactly the reference its setter
 * last stored, and every field stays null until it is set. Tools that derive property names from
 * getX/setX see names like DISEASE_COUNTS unchanged, because the JavaBeans rule does not
 * decapitalize a name whose first two letters are upper case.
 */
package com.valvotro.newdoctor.entity;

import java.util.List;

public class SearchMedicineEntity {

    /**
     * Kept as a String, not a number, so a caller wanting arithmetic must parse it and handle null
     * or non-numeric text itself.
     */
    private String DISEASE_COUNTS;
    /**
     * Also a String, and nothing here ties it to the order of DISEASE_INFO; the list keeps
     * whatever order the setter received.
     */
    private String DISEASE_ORDER;
    /**
     * Null until setDISEASE_INFO is called, so callers iterating it must check for null; an empty
     * list is stored as given.
     */
    private List<DISEASEINFOBean> DISEASE_INFO;

    public String getDISEASE_COUNTS() {
        return DISEASE_COUNTS;
    }

    /**
     * Overwrites any previous count text. No relation to the size of DISEASE_INFO is kept, so the
     * two can disagree after either setter runs.
     */
    public void setDISEASE_COUNTS(String DISEASE_COUNTS) {
        this.DISEASE_COUNTS = DISEASE_COUNTS;
    }

    public String getDISEASE_ORDER() {
        return DISEASE_ORDER;
    }

    public void setDISEASE_ORDER(String DISEASE_ORDER) {
        this.DISEASE_ORDER = DISEASE_ORDER;
    }

    /**
     * Returns the stored list itself, so adding or removing items through the result changes this
     * object's contents.
     */
    public List<DISEASEINFOBean> getDISEASE_INFO() {
        return DISEASE_INFO;
    }

    /**
     * Stores the caller's list without copying it, so later changes the caller makes to that list
     * show through getDISEASE_INFO.
     */
    public void setDISEASE_INFO(List<DISEASEINFOBean> DISEASE_INFO) {
        this.DISEASE_INFO = DISEASE_INFO;
    }

    /**
     * Declared static, so a DISEASEINFOBean can be created and filled on its own through its
     * implicit no-argument constructor, with no enclosing SearchMedicineEntity instance.
     */
    public static class DISEASEINFOBean {

        /**
         * All 25 attributes are Strings, including DISEASE_COST and DISEASE_CURE_RATE, so any
         * numeric reading of them happens outside this class.
         */
        private String DISEASE_NAME;
        private String DISEASE_BYNAME;
        private String DISEASE_DETAIL;
        private String DISEASE_INSURED;
        private String DISEASE_SITE;
        /**
         * The accessors repeat this field's spelling exactly (getDISEASE_INFECTIOUNESS). Renaming
         * the field alone leaves the bean property name unchanged, so the field and its accessors
         * must change together.
         */
        private String DISEASE_INFECTIOUNESS;
        private String DISEASE_MUTIPLE;
        private String DISEASE_SYMPTOMS;
        private String DISEASE_CONCURRENT;
        private String DISEASE_CLINIC_DEPARTMENT;
        private String DISEASE_COST;
        private String DISEASE_CURE_RATE;
        private String DISEASE_CYCLE;
        private String DISEASE_CURE_METHOD;
        private String DISEASE_RELEVANT_INSPECTION;
        private String DISEASE_RELEVANT_SURGERY;
        private String DISEASE_DRUG;
        private String DISEASE_OPTIMAL_TIME;
        private String DISEASE_PREPARATION;
        private String DISEASE_ROUTE;
        private String DISEASE_INFECT_TYPE;
        private String DISEASE_LATENTPERIOD;
        private String DISEASE_LATENCY_PERFORMANCE;
        private String DISEASE_INHERIT;
        private String DISEASE_INHERIT_METHOD;

        /**
         * Like every getter in this class, it returns the stored reference unchanged, null
         * included; no default text is substituted for a missing attribute.
         */
        public String getDISEASE_NAME() {
            return DISEASE_NAME;
        }

        /**
         * Setters accept any String, null and empty included, and overwrite the previous value
         * without checks.
         */
        public void setDISEASE_NAME(String DISEASE_NAME) {
            this.DISEASE_NAME = DISEASE_NAME;
        }

        public String getDISEASE_BYNAME() {
            return DISEASE_BYNAME;
        }

        public void setDISEASE_BYNAME(String DISEASE_BYNAME) {
            this.DISEASE_BYNAME = DISEASE_BYNAME;
        }

        public String getDISEASE_DETAIL() {
            return DISEASE_DETAIL;
        }

        public void setDISEASE_DETAIL(String DISEASE_DETAIL) {
            this.DISEASE_DETAIL = DISEASE_DETAIL;
        }

        public String getDISEASE_INSURED() {
            return DISEASE_INSURED;
        }

        public void setDISEASE_INSURED(String DISEASE_INSURED) {
            this.DISEASE_INSURED = DISEASE_INSURED;
        }

        public String getDISEASE_SITE() {
            return DISEASE_SITE;
        }

        public void setDISEASE_SITE(String DISEASE_SITE) {
            this.DISEASE_SITE = DISEASE_SITE;
        }

        public String getDISEASE_INFECTIOUNESS() {
            return DISEASE_INFECTIOUNESS;
        }

        public void setDISEASE_INFECTIOUNESS(String DISEASE_INFECTIOUNESS) {
            this.DISEASE_INFECTIOUNESS = DISEASE_INFECTIOUNESS;
        }

        public String getDISEASE_MUTIPLE() {
            return DISEASE_MUTIPLE;
        }

        public void setDISEASE_MUTIPLE(String DISEASE_MUTIPLE) {
            this.DISEASE_MUTIPLE = DISEASE_MUTIPLE;
        }

        public String getDISEASE_SYMPTOMS() {
            return DISEASE_SYMPTOMS;
        }

        public void setDISEASE_SYMPTOMS(String DISEASE_SYMPTOMS) {
            this.DISEASE_SYMPTOMS = DISEASE_SYMPTOMS;
        }

        public String getDISEASE_CONCURRENT() {
            return DISEASE_CONCURRENT;
        }

        public void setDISEASE_CONCURRENT(String DISEASE_CONCURRENT) {
            this.DISEASE_CONCURRENT = DISEASE_CONCURRENT;
        }

        public String getDISEASE_CLINIC_DEPARTMENT() {
            return DISEASE_CLINIC_DEPARTMENT;
        }

        public void setDISEASE_CLINIC_DEPARTMENT(String DISEASE_CLINIC_DEPARTMENT) {
            this.DISEASE_CLINIC_DEPARTMENT = DISEASE_CLINIC_DEPARTMENT;
        }

        public String getDISEASE_COST() {
            return DISEASE_COST;
        }

        public void setDISEASE_COST(String DISEASE_COST) {
            this.DISEASE_COST = DISEASE_COST;
        }

        public String getDISEASE_CURE_RATE() {
            return DISEASE_CURE_RATE;
        }

        public void setDISEASE_CURE_RATE(String DISEASE_CURE_RATE) {
            this.DISEASE_CURE_RATE = DISEASE_CURE_RATE;
        }

        public String getDISEASE_CYCLE() {
            return DISEASE_CYCLE;
        }

        public void setDISEASE_CYCLE(String DISEASE_CYCLE) {
            this.DISEASE_CYCLE = DISEASE_CYCLE;
        }

        public String getDISEASE_CURE_METHOD() {
            return DISEASE_CURE_METHOD;
        }

        public void setDISEASE_CURE_METHOD(String DISEASE_CURE_METHOD) {
            this.DISEASE_CURE_METHOD = DISEASE_CURE_METHOD;
        }

        public String getDISEASE_RELEVANT_INSPECTION() {
            return DISEASE_RELEVANT_INSPECTION;
        }

        public void setDISEASE_RELEVANT_INSPECTION(String DISEASE_RELEVANT_INSPECTION) {
            this.DISEASE_RELEVANT_INSPECTION = DISEASE_RELEVANT_INSPECTION;
        }

        public String getDISEASE_RELEVANT_SURGERY() {
            return DISEASE_RELEVANT_SURGERY;
        }

        public void setDISEASE_RELEVANT_SURGERY(String DISEASE_RELEVANT_SURGERY) {
            this.DISEASE_RELEVANT_SURGERY = DISEASE_RELEVANT_SURGERY;
        }

        public String getDISEASE_DRUG() {
            return DISEASE_DRUG;
        }

        public void setDISEASE_DRUG(String DISEASE_DRUG) {
            this.DISEASE_DRUG = DISEASE_DRUG;
        }

        public String getDISEASE_OPTIMAL_TIME() {
            return DISEASE_OPTIMAL_TIME;
        }

        public void setDISEASE_OPTIMAL_TIME(String DISEASE_OPTIMAL_TIME) {
            this.DISEASE_OPTIMAL_TIME = DISEASE_OPTIMAL_TIME;
        }

        public String getDISEASE_PREPARATION() {
            return DISEASE_PREPARATION;
        }

        public void setDISEASE_PREPARATION(String DISEASE_PREPARATION) {
            this.DISEASE_PREPARATION = DISEASE_PREPARATION;
        }

        public String getDISEASE_ROUTE() {
            return DISEASE_ROUTE;
        }

        public void setDISEASE_ROUTE(String DISEASE_ROUTE) {
            this.DISEASE_ROUTE = DISEASE_ROUTE;
        }

        public String getDISEASE_INFECT_TYPE() {
            return DISEASE_INFECT_TYPE;
        }

        public void setDISEASE_INFECT_TYPE(String DISEASE_INFECT_TYPE) {
            this.DISEASE_INFECT_TYPE = DISEASE_INFECT_TYPE;
        }

        public String getDISEASE_LATENTPERIOD() {
            return DISEASE_LATENTPERIOD;
        }

        public void setDISEASE_LATENTPERIOD(String DISEASE_LATENTPERIOD) {
            this.DISEASE_LATENTPERIOD = DISEASE_LATENTPERIOD;
        }

        public String getDISEASE_LATENCY_PERFORMANCE() {
            return DISEASE_LATENCY_PERFORMANCE;
        }

        public void setDISEASE_LATENCY_PERFORMANCE(String DISEASE_LATENCY_PERFORMANCE) {
            this.DISEASE_LATENCY_PERFORMANCE = DISEASE_LATENCY_PERFORMANCE;
        }

        public String getDISEASE_INHERIT() {
            return DISEASE_INHERIT;
        }

        public void setDISEASE_INHERIT(String DISEASE_INHERIT) {
            this.DISEASE_INHERIT = DISEASE_INHERIT;
        }

        public String getDISEASE_INHERIT_METHOD() {
            return DISEASE_INHERIT_METHOD;
        }

        /**
         * The last of the paired accessors. A new attribute needs its own field, getter and setter
         * with the same upper-case name for tools that read bean properties to see it.
         */
        public void setDISEASE_INHERIT_METHOD(String DISEASE_INHERIT_METHOD) {
            this.DISEASE_INHERIT_METHOD = DISEASE_INHERIT_METHOD;
        }
    }
}
