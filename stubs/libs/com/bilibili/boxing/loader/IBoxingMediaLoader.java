// Stand-in for Boxing (com.bilibili.boxing), which no registry here serves: only the members this app
// calls.
package com.bilibili.boxing.loader;

import android.widget.ImageView;

/** Loads a picked image's thumbnail into a view; the app supplies one. */
public interface IBoxingMediaLoader {
    void displayThumbnail(ImageView img, String absPath, int width, int height);
}
