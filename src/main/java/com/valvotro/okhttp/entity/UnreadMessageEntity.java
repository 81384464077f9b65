/*
 * Holds four message counters as independent int fields. AllMessageNum is stored as given, not
 * summed from the other three, so nothing here keeps it equal to their total.
 */
package com.valvotro.okhttp.entity;

import java.io.Serializable;

public class UnreadMessageEntity implements Serializable{
    /**
     * Reads as zero until set, the same as the other three counters, and any int, including a
     * negative one, is accepted.
     */
    private int AllMessageNum;
    private int SysMessageNum;
    private int ActivityMessageNum;
    private int OrderMessageNum;

    public int getAllMessageNum() {
        return AllMessageNum;
    }

    public void setAllMessageNum(int allMessageNum) {
        AllMessageNum = allMessageNum;
    }

    public int getSysMessageNum() {
        return SysMessageNum;
    }

    public void setSysMessageNum(int sysMessageNum) {
        SysMessageNum = sysMessageNum;
    }

    public int getActivityMessageNum() {
        return ActivityMessageNum;
    }

    public void setActivityMessageNum(int activityMessageNum) {
        ActivityMessageNum = activityMessageNum;
    }

    public int getOrderMessageNum() {
        return OrderMessageNum;
    }

    public void setOrderMessageNum(int orderMessageNum) {
        OrderMessageNum = orderMessageNum;
    }
}
