// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk), which no registry here serves in a version with
// the members this app calls: only those members.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
    public String transaction;

    /** One of the ConstantsAPI.COMMAND_* values. */
    public abstract int getType();
}
