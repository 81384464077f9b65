/*
 * Callback interface whose single method hands an id string to its implementer.
 */
package com.valvotro.newdoctor.listener;

public interface TabclickListener {
   public void onHomeFunctionClickListener(String id);
}
