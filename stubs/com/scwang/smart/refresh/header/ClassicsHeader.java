// Stand-in for SmartRefreshLayout's ClassicsHeader (io.github.scwang90:refresh-header-classics): the
// header row above the list, shown by SmartRefreshLayout while it refreshes.
package com.scwang.smart.refresh.header;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ClassicsHeader extends LinearLayout {
    /**
     * No arrow or progress image here, unlike the library's header.
     */
    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // The library's two texts, under its ids: the state title and the last-update time.
        TextView title = new TextView(context);
        title.setId(com.rendatra.notepad.R.id.srl_classics_title);
        addView(title);
        TextView update = new TextView(context);
        update.setId(com.rendatra.notepad.R.id.srl_classics_update);
        addView(update);
    }
}
