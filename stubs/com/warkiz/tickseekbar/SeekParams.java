// Stand-in for com.warkiz.tickseekbar.SeekParams (TickSeekBar, not served here): the state a
// TickSeekBar reports on each change.
package com.warkiz.tickseekbar;

public class SeekParams {
    public TickSeekBar seekBar;
    public int progress;
    public float progressFloat;
    public boolean fromUser;
    public int thumbPosition;
    public String tickText;

    /**
     * tickText stays null in this stub, unlike the library.
     */
    SeekParams(TickSeekBar seekBar, int progress, boolean fromUser) {
        this.seekBar = seekBar;
        this.progress = progress;
        this.progressFloat = progress;
        this.fromUser = fromUser;
        this.thumbPosition = seekBar.tickIndex();
    }
}
