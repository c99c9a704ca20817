// Stand-in for SmartRefreshLayout (io.github.scwang90:refresh-layout-kernel), whose builds on Maven
// Central need the old support library: a vertical layout whose first child is the header; pulling
// the content down from its top past a threshold shows the header and calls the refresh listener,
// finishRefresh() hides it again.
package com.scwang.smart.refresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {
    private OnRefreshListener refreshListener;
    private boolean refreshing;
    private float downY;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 1) {
            getChildAt(0).setVisibility(GONE);
        }
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    /**
     * This stub calls the refresh listener at once and only switches the header's visibility. The
     * library's autoRefresh instead animates the header down into view before the listener runs,
     * and its finishRefresh animates the header back out.
     */
    public boolean autoRefresh() {
        if (refreshing) {
            return false;
        }
        refreshing = true;
        if (getChildCount() > 1) {
            getChildAt(0).setVisibility(VISIBLE);
        }
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        refreshing = false;
        if (getChildCount() > 1) {
            getChildAt(0).setVisibility(GONE);
        }
        return this;
    }

    private boolean contentAtTop() {
        View content = getChildAt(getChildCount() - 1);
        return content == null || !content.canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            return !refreshing && contentAtTop() && event.getY() - downY > pullThreshold() / 4;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && event.getY() - downY > pullThreshold()) {
            autoRefresh();
        }
        return true;
    }

    private float pullThreshold() {
        return 64 * getResources().getDisplayMetrics().density;
    }
}
