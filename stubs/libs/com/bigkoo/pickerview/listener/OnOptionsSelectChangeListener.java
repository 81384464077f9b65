// Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry here serves: only the members
// this app calls.
package com.bigkoo.pickerview.listener;

public interface OnOptionsSelectChangeListener {
    void onOptionsSelectChanged(int options1, int options2, int options3);
}
