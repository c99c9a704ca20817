// Stand-in for SmartRefreshLayout's ClassicsHeader (io.github.scwang90:refresh-header-classics): the
// header row above the list, shown by SmartRefreshLayout while it refreshes.
package com.scwang.smart.refresh.header;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ClassicsHeader extends LinearLayout {
    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
