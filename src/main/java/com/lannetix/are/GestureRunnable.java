/*
 * Defers one gesture step for a RichEditText: run() passes the stored edit text and position to
 * one of three static handlers, chosen by mode.
 */
package com.lannetix.are;

public final class GestureRunnable implements Runnable {
    public final int mode;
    public final int position;
    public final RichEditText editText;

    /**
     * Takes position before mode, the reverse of the field order; swapping the two ints at a call
     * site still compiles but picks the wrong handler.
     */
    public GestureRunnable(int position, int mode, RichEditText editText) {
        this.mode = mode;
        this.editText = editText;
        this.position = position;
    }

    @Override
    public final void run() {
        // Mode 0 goes to the primary handler, 1 to the secondary, and any other value falls to the
        // fallback.
        switch (mode) {
            case 0:
                RichEditText$gestureDetector$1.handlePrimaryGesture(editText, position);
                return;
            case 1:
                RichEditText$gestureDetector$1.handleSecondaryGesture(editText, position);
                return;
            default:
                RichEditText$gestureDetector$1.handleFallbackGesture(editText, position);
        }
    }

}
