/*
 * Copies two entries out of a raw result map when constructed; the setters can overwrite them
 * afterwards.
 */
package com.valvotro.newdoctor.entity;

import java.util.Map;

/**
 * The result map an Alipay payment hands back; resultStatus "9000" means paid, "6001" cancelled.
 */
public class PayResult {

    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        // A null map leaves both fields null instead of throwing, and a key absent from the map
        // also gives null, since Map.get returns null for missing keys.
        if (rawResult != null) {
            resultStatus = rawResult.get("resultStatus");
            result = rawResult.get("result");
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public void setResultStatus(String resultStatus) {
        this.resultStatus = resultStatus;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
