package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.ihsg.patternlocker.PatternLockerView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of a pattern unlock screen with a pattern view, a spinner, an edit field and
 * three text labels.
 */
public final class PatternUnlockBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final AppCompatButton button;
    public final AppCompatEditText editText;
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;
    public final PatternLockerView patternView;
    public final AppCompatSpinner spinner;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;

    /**
     * The two linear layouts and the three text views are each assigned by position. Their order
     * must match the fields or labels end up on the wrong view.
     */
    public PatternUnlockBinding(ConstraintLayout constraintLayout, AppCompatButton appCompatButton, AppCompatEditText appCompatEditText, LinearLayout linearLayout, LinearLayout linearLayout2, PatternLockerView pattern, AppCompatSpinner appCompatSpinner, TextView textView, TextView textView2, TextView textView3) {
        this.rootLayout = constraintLayout;
        this.button = appCompatButton;
        this.editText = appCompatEditText;
        this.firstLayout = linearLayout;
        this.secondLayout = linearLayout2;
        this.patternView = pattern;
        this.spinner = appCompatSpinner;
        this.firstText = textView;
        this.secondText = textView2;
        this.thirdText = textView3;
    }

    /**
     * Returns the outer constraint layout, which contains the pattern view and the controls.
     */
    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
