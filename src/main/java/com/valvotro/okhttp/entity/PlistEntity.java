/*
 * Carries a query type number, its query text and a name as a small Serializable bean whose
 * setters store each argument unchanged.
 */
package com.valvotro.okhttp.entity;

import java.io.Serializable;

public class PlistEntity implements Serializable {
    private int QueryTypeId;
    private String QueryText;
    private String pName;

    public int getQueryTypeId() {
        return QueryTypeId;
    }

    /**
     * Assigns without this. because the parameter's lowercase name differs from the capitalized
     * field, so there is no shadowing.
     */
    public void setQueryTypeId(int queryTypeId) {
        QueryTypeId = queryTypeId;
    }

    public String getQueryText() {
        return QueryText;
    }

    public void setQueryText(String queryText) {
        QueryText = queryText;
    }

    public String getPName() {
        return pName;
    }

    public void setPName(String pName) {
        this.pName = pName;
    }
}
