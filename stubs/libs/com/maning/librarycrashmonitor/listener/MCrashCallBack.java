// Stand-in for MCrashMonitor (com.maning.librarycrashmonitor), which no registry here serves: only the
// members this app calls.
package com.maning.librarycrashmonitor.listener;

import java.io.File;

public interface MCrashCallBack {
    void onCrash(File crashFile);
}
