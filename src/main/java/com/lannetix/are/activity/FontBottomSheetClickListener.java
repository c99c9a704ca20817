/*
 * Routes a view click to one of twelve static font-option handlers on
 * FontBottomSheetDialogFragment, chosen by an integer id fixed at construction. Each listener
 * keeps the fragment it was built with and passes it, together with the clicked view, to the
 * chosen handler, so one listener class can serve many buttons.
 */
package com.lannetix.are.activity;

import android.view.View;

/**
 * Shared click listener that dispatches to one of the fragment's click handlers by id.
 */
public final class FontBottomSheetClickListener implements View.OnClickListener {
    /**
     * Ids 0 to 10 pick the handler with the same number, and every other value picks
     * onFontOptionClick11.
     */
    public final int handlerId;
    public final FontBottomSheetDialogFragment fragment;

    public FontBottomSheetClickListener(FontBottomSheetDialogFragment fontBottomSheetDialogFragment, int i) {
        this.handlerId = i;
        this.fragment = fontBottomSheetDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.handlerId) {
            case 0:
                FontBottomSheetDialogFragment.onFontOptionClick0(this.fragment, view);
                return;
            case 1:
                FontBottomSheetDialogFragment.onFontOptionClick1(this.fragment, view);
                return;
            case 2:
                FontBottomSheetDialogFragment.onFontOptionClick2(this.fragment, view);
                return;
            case 3:
                FontBottomSheetDialogFragment.onFontOptionClick3(this.fragment, view);
                return;
            case 4:
                FontBottomSheetDialogFragment.onFontOptionClick4(this.fragment, view);
                return;
            case 5:
                FontBottomSheetDialogFragment.onFontOptionClick5(this.fragment, view);
                return;
            case 6:
                FontBottomSheetDialogFragment.onFontOptionClick6(this.fragment, view);
                return;
            case 7:
                FontBottomSheetDialogFragment.onFontOptionClick7(this.fragment, view);
                return;
            case 8:
                FontBottomSheetDialogFragment.onFontOptionClick8(this.fragment, view);
                return;
            case 9:
                FontBottomSheetDialogFragment.onFontOptionClick9(this.fragment, view);
                return;
            case 10:
                FontBottomSheetDialogFragment.onFontOptionClick10(this.fragment, view);
                return;
            // Catches id 11 and also any out-of-range id such as 12 or -1, so a wrong id runs the
            // last handler instead of failing.
            default:
                FontBottomSheetDialogFragment.onFontOptionClick11(this.fragment, view);
                return;
        }
    }
}
