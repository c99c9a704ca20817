/*
 * Wraps the bottom-dialog title bar. inflate builds common_bottom_dialog_title and optionally
 * attaches it to a parent. bind exposes the close, confirm and title text views found under the
 * root.
 */
package com.lannetix.are.databinding;

import androidx.viewbinding.ViewBinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lannetix.are.AppResources;

public final class CommonBottomDialogTitleBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ConstraintLayout clTitleContainer;
    public final TextView tvBtnClose;
    public final TextView tvBtnConfirm;
    public final TextView tvDialogTitle;

    private CommonBottomDialogTitleBinding(ConstraintLayout rootView, ConstraintLayout clTitleContainer, TextView tvBtnClose, TextView tvBtnConfirm, TextView tvDialogTitle) {
        this.rootView = rootView;
        this.clTitleContainer = clTitleContainer;
        this.tvBtnClose = tvBtnClose;
        this.tvBtnConfirm = tvBtnConfirm;
        this.tvDialogTitle = tvDialogTitle;
    }

    public static CommonBottomDialogTitleBinding bind(View view) {
        // The root view is passed twice, so clTitleContainer and rootView are the same
        // ConstraintLayout object. Only the three text views are looked up, and any of them not
        // found is left null.
        return new CommonBottomDialogTitleBinding((ConstraintLayout) view, (ConstraintLayout) view, (TextView) view.findViewById(AppResources.id.tv_btn_close), (TextView) view.findViewById(AppResources.id.tv_btn_confirm), (TextView) view.findViewById(AppResources.id.tv_dialog_title));
    }

    public static CommonBottomDialogTitleBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static CommonBottomDialogTitleBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // With attachToParent true the viewGroup must be non-null, since addView is called on it
        // directly.
        View inflate = layoutInflater.inflate(AppResources.layout.common_bottom_dialog_title, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // binding.RootProvider
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
