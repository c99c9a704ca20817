package com.lannetix.are.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lannetix.are.AppResources;

/**
 * Typed references to the views of are_image_select. The root must be a RelativeLayout.
 */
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

    /**
     * All six children are required. The lookup order decides which missing view is reported,
     * since id always holds the view searched last.
     */
    public static AreImageSelectBinding bind(View view) {
        int id = AppResources.id.are_image_select_from_internet;
        RadioButton fromInternetButton = (RadioButton) ViewBindings.findChildViewById(view, id);
        if (fromInternetButton != null) {
            id = AppResources.id.are_image_select_from_internet_layout;
            RelativeLayout fromInternetLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (fromInternetLayout != null) {
                id = AppResources.id.are_image_select_from_local;
                RadioButton fromLocalButton = (RadioButton) ViewBindings.findChildViewById(view, id);
                if (fromLocalButton != null) {
                    id = AppResources.id.are_image_select_insert;
                    TextView insertView = (TextView) ViewBindings.findChildViewById(view, id);
                    if (insertView != null) {
                        id = AppResources.id.are_image_select_internet_image_url;
                        EditText imageUrlText = (EditText) ViewBindings.findChildViewById(view, id);
                        if (imageUrlText != null) {
                            id = AppResources.id.are_image_select_radio_group;
                            RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(view, id);
                            if (radioGroup != null) {
                                // The root cast fails with ClassCastException if
                                // are_image_select's root is not a RelativeLayout.
                                return new AreImageSelectBinding((RelativeLayout) view, fromInternetButton, fromInternetLayout, fromLocalButton, insertView, imageUrlText, radioGroup);
                            }
                        }
                    }
                }
            }
        }
        // The resource name of the failed id goes into the message. getResourceName throws if the
        // id has no name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static AreImageSelectBinding inflate(LayoutInflater layoutInflater) {
        // Inflates detached, with no parent.
        return inflate(layoutInflater, null, false);
    }

    public static AreImageSelectBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Never inflated with attachToRoot true. Attaching is a separate addView, so a null
        // viewGroup together with attachToParent true throws NullPointerException.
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
