package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.rendatra.notepad.custom.LinePinField;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of a PIN unlock screen. It has a root layout and a content layout of the same
 * type, plus thirteen text views.
 */
public final class PinUnlockBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final AppCompatButton button;
    public final ConstraintLayout contentLayout;
    public final AppCompatEditText editText;
    public final LinePinField pinField;
    public final AppCompatImageView imageView;
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;
    public final AppCompatSpinner spinner;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;
    public final TextView fifthText;
    public final TextView sixthText;
    public final TextView seventhText;
    public final TextView eighthText;
    public final TextView ninthText;
    public final TextView tenthText;
    public final TextView eleventhText;
    public final TextView twelfthText;
    public final TextView thirteenthText;

    /**
     * Twenty two arguments are assigned by position. The first constraint layout is the root and
     * the second the content layout. The thirteen text views fill the first to thirteenth fields
     * in order, so any reordering compiles but binds the wrong label.
     */
    public PinUnlockBinding(ConstraintLayout constraintLayout, AppCompatButton appCompatButton, ConstraintLayout constraintLayout2, AppCompatEditText appCompatEditText, LinePinField linePinField, AppCompatImageView appCompatImageView, LinearLayout linearLayout, LinearLayout linearLayout2, AppCompatSpinner appCompatSpinner, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12, TextView textView13) {
        this.rootLayout = constraintLayout;
        this.button = appCompatButton;
        this.contentLayout = constraintLayout2;
        this.editText = appCompatEditText;
        this.pinField = linePinField;
        this.imageView = appCompatImageView;
        this.firstLayout = linearLayout;
        this.secondLayout = linearLayout2;
        this.spinner = appCompatSpinner;
        this.firstText = textView;
        this.secondText = textView2;
        this.thirdText = textView3;
        this.fourthText = textView4;
        this.fifthText = textView5;
        this.sixthText = textView6;
        this.seventhText = textView7;
        this.eighthText = textView8;
        this.ninthText = textView9;
        this.tenthText = textView10;
        this.eleventhText = textView11;
        this.twelfthText = textView12;
        this.thirteenthText = textView13;
    }

    /**
     * Returns the root constraint layout, not the content layout.
     */
    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
