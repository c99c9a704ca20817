package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of a settings screen. Unlike the other bindings here, its root is a nested
 * scroll view, so the whole screen scrolls as one.
 */
public final class SettingsBinding implements ViewBinding {
    public final NestedScrollView scrollView;
    public final AppCompatButton firstButton;
    public final AppCompatButton secondButton;
    public final AppCompatButton thirdButton;
    public final ConstraintLayout firstSection;
    public final ConstraintLayout secondSection;
    public final ConstraintLayout thirdSection;
    public final ConstraintLayout fourthSection;
    public final ConstraintLayout fifthSection;
    public final ConstraintLayout sixthSection;
    public final FrameLayout frameLayout;
    public final AppCompatImageView firstIcon;
    public final AppCompatImageView secondIcon;
    public final LinearLayout firstRow;
    public final LinearLayout secondRow;
    public final LinearLayout thirdRow;
    public final LinearLayout fourthRow;
    public final SwitchCompat switchCompat;
    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;
    public final AppCompatTextView thirdText;
    public final AppCompatTextView fourthText;

    /**
     * Twenty two arguments are assigned strictly by position. Buttons, sections, rows and texts
     * each come in runs of the same type, so swapping two inside a run compiles but binds the
     * wrong view. The single frame layout and switch are the only arguments whose type pins down
     * their place.
     */
    public SettingsBinding(NestedScrollView nestedScrollView, AppCompatButton appCompatButton, AppCompatButton appCompatButton2, AppCompatButton appCompatButton3, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, ConstraintLayout constraintLayout5, ConstraintLayout constraintLayout6, FrameLayout frameLayout, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, SwitchCompat switchCompat, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4) {
        this.scrollView = nestedScrollView;
        this.firstButton = appCompatButton;
        this.secondButton = appCompatButton2;
        this.thirdButton = appCompatButton3;
        this.firstSection = constraintLayout;
        this.secondSection = constraintLayout2;
        this.thirdSection = constraintLayout3;
        this.fourthSection = constraintLayout4;
        this.fifthSection = constraintLayout5;
        this.sixthSection = constraintLayout6;
        this.frameLayout = frameLayout;
        this.firstIcon = appCompatImageView;
        this.secondIcon = appCompatImageView2;
        this.firstRow = linearLayout;
        this.secondRow = linearLayout2;
        this.thirdRow = linearLayout3;
        this.fourthRow = linearLayout4;
        this.switchCompat = switchCompat;
        this.firstText = appCompatTextView;
        this.secondText = appCompatTextView2;
        this.thirdText = appCompatTextView3;
        this.fourthText = appCompatTextView4;
    }

    /**
     * Returns the scroll view, not a constraint layout, so a caller that casts the root to a
     * constraint layout would fail.
     */
    @Override
    public final View getRoot() {
        return this.scrollView;
    }
}
