/*
 * Carries a QueryTypeId and QueryText pair with no logic. It is Serializable without a declared
 * serialVersionUID, so Java derives one from the class shape, and changing the fields breaks
 * reading data serialized earlier.
 */
package com.valvotro.newdoctor.entity;

import java.io.Serializable;

public class GroupMemberSelectEntity implements Serializable{
    /**
     * QueryTypeId : 0
     * QueryText : string
     */

    private int QueryTypeId;
    private String QueryText;

    public int getQueryTypeId() {
        return QueryTypeId;
    }

    public void setQueryTypeId(int queryTypeId) {
        QueryTypeId = queryTypeId;
    }

    public String getQueryText() {
        return QueryText;
    }

    public void setQueryText(String queryText) {
        QueryText = queryText;
    }
}
