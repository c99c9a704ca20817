/*
 * Holds typed references to the image-insert panel. inflate expands the are_image_select layout
 * detached, adds it to the parent only when asked, and passes it to bind. bind casts the root to
 * RelativeLayout and finds the radio group, its local and internet options, the URL input field,
 * the internet-option container and the insert button by ID. Callers use the public fields
 * directly after either entry point, and getRoot returns the same RelativeLayout that bind
 * received.
 */
package com.lannetix.are.databinding;

import androidx.viewbinding.ViewBinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lannetix.are.AppResources;

public final class AreImageSelectBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final RadioButton areImageSelectFromInternet;
    public final RelativeLayout areImageSelectFromInternetLayout;
    public final RadioButton areImageSelectFromLocal;
    public final TextView areImageSelectInsert;
    public final EditText areImageSelectInternetImageUrl;
    public final RadioGroup areImageSelectRadioGroup;

    private AreImageSelectBinding(RelativeLayout rootView, RadioButton areImageSelectFromInternet, RelativeLayout areImageSelectFromInternetLayout, RadioButton areImageSelectFromLocal, TextView areImageSelectInsert, EditText areImageSelectInternetImageUrl, RadioGroup areImageSelectRadioGroup) {
        this.rootView = rootView;
        this.areImageSelectFromInternet = areImageSelectFromInternet;
        this.areImageSelectFromInternetLayout = areImageSelectFromInternetLayout;
        this.areImageSelectFromLocal = areImageSelectFromLocal;
        this.areImageSelectInsert = areImageSelectInsert;
        this.areImageSelectInternetImageUrl = areImageSelectInternetImageUrl;
        this.areImageSelectRadioGroup = areImageSelectRadioGroup;
    }

    public static AreImageSelectBinding bind(View view) {
        // Each child lookup is independent: an ID not present under the root yields a null field
        // without an exception, while a root that is not a RelativeLayout makes the first cast
        // throw ClassCastException.
        return new AreImageSelectBinding((RelativeLayout) view, (RadioButton) view.findViewById(AppResources.id.are_image_select_from_internet), (RelativeLayout) view.findViewById(AppResources.id.are_image_select_from_internet_layout), (RadioButton) view.findViewById(AppResources.id.are_image_select_from_local), (TextView) view.findViewById(AppResources.id.are_image_select_insert), (EditText) view.findViewById(AppResources.id.are_image_select_internet_image_url), (RadioGroup) view.findViewById(AppResources.id.are_image_select_radio_group));
    }

    public static AreImageSelectBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static AreImageSelectBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The third argument is always false, so inflation itself never attaches; the separate
        // addView below does, which is why a null viewGroup is allowed only when attachToParent is
        // false.
        View inflate = layoutInflater.inflate(AppResources.layout.are_image_select, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // binding.RootProvider
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
