// Stand-in for com.warkiz.tickseekbar.TickSeekBar (TickSeekBar, JitPack only; no registry here
// serves it): a seek bar with a fixed number of ticks that snaps to the nearest tick when the
// thumb is let go and reports changes to an OnSeekChangeListener. Only the members the app calls.
// Layout attributes read (app namespace): tsb_ticks_count, tsb_max.
package com.warkiz.tickseekbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class TickSeekBar extends SeekBar {
    private static final String NS = "http://schemas.android.com/apk/res-auto";
    private int tickCount;
    private OnSeekChangeListener listener;

    public TickSeekBar(Context context) {
        this(context, null);
    }

    public TickSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int max = 100;
        tickCount = 0;
        if (attrs != null) {
            max = attrs.getAttributeIntValue(NS, "tsb_max", max);
            tickCount = attrs.getAttributeIntValue(NS, "tsb_ticks_count", 0);
        }
        setMax(max);
        super.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (listener != null) {
                    listener.onSeeking(new SeekParams(TickSeekBar.this, progress, fromUser));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (listener != null) {
                    listener.onStartTrackingTouch(TickSeekBar.this);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                snapToTick();
                if (listener != null) {
                    listener.onStopTrackingTouch(TickSeekBar.this);
                }
            }
        });
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        this.listener = listener;
    }

    public int getTickCount() {
        return tickCount;
    }

    public void setTickCount(int tickCount) {
        this.tickCount = tickCount;
        snapToTick();
    }

    public void setProgress(float progress) {
        // This stub rounds to a whole number; the library keeps fractional progress.
        setProgress(Math.round(progress));
    }

    /** With two or more ticks, moves the thumb to the tick nearest the current progress. */
    private void snapToTick() {
        if (tickCount < 2) {
            return;
        }
        float step = getMax() / (float) (tickCount - 1);
        setProgress(Math.round(Math.round(getProgress() / step) * step));
    }

    /** The tick index of the current progress (0 when the bar has no ticks). */
    int tickIndex() {
        if (tickCount < 2) {
            return 0;
        }
        float step = getMax() / (float) (tickCount - 1);
        return Math.round(getProgress() / step);
    }
}
