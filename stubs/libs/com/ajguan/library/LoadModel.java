// Stand-in for EasyRefreshLayout (com.ajguan.library), which no registry here serves: only the members
// this app calls.
package com.ajguan.library;

/** COMMON_MODEL: scrolling to the end of the list loads more; NONE: no load-more. */
public enum LoadModel {
    COMMON_MODEL,
    NONE
}
