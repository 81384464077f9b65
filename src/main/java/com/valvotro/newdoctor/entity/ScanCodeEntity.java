package com.valvotro.newdoctor.entity;

import java.io.Serializable;

/**
 * A scanned code for the web page; Type 1 carries a code, 0 none.
 */
public class ScanCodeEntity implements Serializable {

    private String ResultStr;
    private int Type;

    public String getResultStr() {
        return ResultStr;
    }

    public void setResultStr(String ResultStr) {
        this.ResultStr = ResultStr;
    }

    public int getType() {
        return Type;
    }

    public void setType(int Type) {
        this.Type = Type;
    }
}
