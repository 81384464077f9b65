/*
 * Holds two int status codes with pass-through accessors. Both read as zero until set, and no
 * values are checked or given meaning here.
 */
package com.valvotro.okhttp.entity;

import java.io.Serializable;

public class ZhuangxiutEntity implements Serializable {

    /**
     * 认证状态
     */
    private int CheckStatus;
    /**
     * 装修资料状态
     */
    private int DecorateStatus;

    public int getCheckStatus() {
        return CheckStatus;
    }

    public void setCheckStatus(int CheckStatus) {
        this.CheckStatus = CheckStatus;
    }

    public int getDecorateStatus() {
        return DecorateStatus;
    }

    public void setDecorateStatus(int DecorateStatus) {
        this.DecorateStatus = DecorateStatus;
    }
}
