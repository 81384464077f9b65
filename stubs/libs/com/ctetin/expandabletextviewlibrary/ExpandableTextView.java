// Stand-in for ExpandableTextView (com.ctetin.expandabletextviewlibrary), which no registry here serves:
// only the members this app calls. A TextView that shows the content it is given.
package com.ctetin.expandabletextviewlibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class ExpandableTextView extends TextView {

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setContent(String content) {
        setText(content);
    }
}
