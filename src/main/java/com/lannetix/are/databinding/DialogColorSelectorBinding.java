/*
 * Binding for the color-selector dialog layout, which exposes nothing but its ConstraintLayout
 * root. inflate expands dialog_color_selector, optionally adds it to a parent, and bind wraps the
 * result.
 */
package com.lannetix.are.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lannetix.are.AppResources;

public final class DialogColorSelectorBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    private DialogColorSelectorBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    public static DialogColorSelectorBinding bind(View view) {
        // This binding checks the root explicitly and throws NullPointerException with the message
        // "rootView" for null input; a non-null root that is not a ConstraintLayout still fails at
        // the cast.
        if (view != null) {
            return new DialogColorSelectorBinding((ConstraintLayout) view);
        }
        throw new NullPointerException("rootView");
    }

    public static DialogColorSelectorBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static DialogColorSelectorBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(AppResources.layout.dialog_color_selector, viewGroup, false);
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
