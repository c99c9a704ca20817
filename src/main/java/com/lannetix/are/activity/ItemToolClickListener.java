/*
 * Declares two no-argument click callbacks, one per named button.
 */
package com.lannetix.are.activity;

public interface ItemToolClickListener {
    void backgroundButtonOnClick();
    void moreButtonOnClick();
}
