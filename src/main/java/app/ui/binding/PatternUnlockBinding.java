/*
 * Gathers the views a pattern unlock screen works with: a button, a text field, two switchable
 * layouts, the pattern locker, a spinner and three text views. bind looks each one up by resource
 * id and passes them to the constructor. The constructor keeps each view under a descriptive name
 * and most of them under a second, ordinal name.
 */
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

public final class PatternUnlockBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatButton confirmButton;
    public final AppCompatEditText inputField;
    public final LinearLayout passwordView;
    public final LinearLayout patternView;
    /**
     * patternLocker and spinner are the only stored views with no second name.
     */
    public final PatternLockerView patternLocker;
    public final AppCompatSpinner spinner;
    public final TextView messageText;
    public final TextView titleText;
    public final TextView hintText;

    // The first-commit names of these views (see the constructor).
    public final ConstraintLayout rootLayout;
    public final AppCompatButton button;
    public final AppCompatEditText editText;
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;

    /**
     * The three text views map in order: textView becomes messageText and firstText, textView2
     * becomes titleText and secondText, and textView3 becomes hintText and thirdText. The two
     * layouts likewise become passwordView with firstLayout, and patternView with secondLayout.
     */
    public PatternUnlockBinding(ConstraintLayout constraintLayout, AppCompatButton appCompatButton, AppCompatEditText appCompatEditText, LinearLayout linearLayout, LinearLayout linearLayout2, PatternLockerView pattern, AppCompatSpinner appCompatSpinner, TextView textView, TextView textView2, TextView textView3) {
        this.root = constraintLayout;
        this.confirmButton = appCompatButton;
        this.inputField = appCompatEditText;
        this.passwordView = linearLayout;
        this.patternView = linearLayout2;
        this.patternLocker = pattern;
        this.spinner = appCompatSpinner;
        this.messageText = textView;
        this.titleText = textView2;
        this.hintText = textView3;
        // The first-commit names of these views, kept beside the names their callers use.
        this.rootLayout = constraintLayout;
        this.button = appCompatButton;
        this.editText = appCompatEditText;
        this.firstLayout = linearLayout;
        this.secondLayout = linearLayout2;
        this.firstText = textView;
        this.secondText = textView2;
        this.thirdText = textView3;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    /** Binds the pattern half of the lock sheet (the lockpattern_layout include of lock_container). */
    public static PatternUnlockBinding bind(View root) {
        // Ids are resolved by name through the generated R class. The link view fills messageText,
        // tvLock fills titleText and tvLockMethod fills hintText. Any id absent from this root
        // leaves its field null.
        return new PatternUnlockBinding(
                (ConstraintLayout) root,
                (AppCompatButton) root.findViewById(com.rendatra.notepad.R.id.submit_button),
                (AppCompatEditText) root.findViewById(com.rendatra.notepad.R.id.et_key),
                (LinearLayout) root.findViewById(com.rendatra.notepad.R.id.passwordView),
                (LinearLayout) root.findViewById(com.rendatra.notepad.R.id.patternView),
                (PatternLockerView) root.findViewById(com.rendatra.notepad.R.id.patternLocker),
                (AppCompatSpinner) root.findViewById(com.rendatra.notepad.R.id.themed_spinner),
                (TextView) root.findViewById(com.rendatra.notepad.R.id.link),
                (TextView) root.findViewById(com.rendatra.notepad.R.id.tvLock),
                (TextView) root.findViewById(com.rendatra.notepad.R.id.tvLockMethod));
    }
}
