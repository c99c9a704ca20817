/*
 * Routes a view click to one of three static handlers on FontBottomSheetDialogFragment, passing
 * along the fragment and view binding captured at construction. The handler id given to the
 * constructor is final, so it fixes which handler runs for the listener's whole lifetime.
 */
package com.lannetix.are.activity;

import android.view.View;

import com.lannetix.are.databinding.FragmentFontBottomSheetDialogBinding;

/**
 * Shared click listener that dispatches to one of the fragment's binding-aware click handlers by id.
 */
public final class FontBottomSheetBindingClickListener implements View.OnClickListener {
    public final int handlerId;
    public final FontBottomSheetDialogFragment fragment;
    public final FragmentFontBottomSheetDialogBinding binding;

    public FontBottomSheetBindingClickListener(FontBottomSheetDialogFragment fontBottomSheetDialogFragment, FragmentFontBottomSheetDialogBinding dialogBinding, int i) {
        this.handlerId = i;
        this.fragment = fontBottomSheetDialogFragment;
        this.binding = dialogBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.handlerId) {
            case 0:
                FontBottomSheetDialogFragment.onFontBindingClick0(this.fragment, this.binding, view);
                return;
            case 1:
                FontBottomSheetDialogFragment.onFontBindingClick1(this.fragment, this.binding, view);
                return;
            // Any id other than 0 or 1, negatives included, falls through to the third handler, so
            // no id is ever rejected.
            default:
                FontBottomSheetDialogFragment.onFontBindingClick2(this.fragment, this.binding, view);
                return;
        }
    }
}
