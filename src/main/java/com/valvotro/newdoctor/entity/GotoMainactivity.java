/*
 * Wraps one boolean that is fixed at construction and can be changed later through the setter or
 * directly through the public field.
 */
package com.valvotro.newdoctor.entity;

public class GotoMainactivity {
    public boolean isHasGotoMainActivity() {
        return hasGotoMainActivity;
    }

    public void setHasGotoMainActivity(boolean hasGotoMainActivity) {
        this.hasGotoMainActivity = hasGotoMainActivity;
    }

    public boolean hasGotoMainActivity;

    public  GotoMainactivity( boolean hasGotoMainActivity){
        this.hasGotoMainActivity=hasGotoMainActivity;
    }
}
