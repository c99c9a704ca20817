/*
 * Binds the PIN entry views: a confirm button, a keypad layout, a text field, a PIN field, a
 * fingerprint icon, two switchable layouts, a spinner and thirteen text views. bind resolves each
 * id through the R class and passes the views positionally to the constructor. The constructor
 * stores them under descriptive names and again under ordinal aliases. Because the mapping is
 * positional across twenty-two parameters, the order of arguments in bind alone ties each id to
 * its field.
 */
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

public final class PinUnlockBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatButton confirmButton;
    public final ConstraintLayout keypadLayout;
    public final AppCompatEditText passwordField;
    /**
     * The PIN field is the app's own LinePinField, found under the password id; the text field
     * under et_key is a separate view held in passwordField.
     */
    public final LinePinField pinField;
    public final AppCompatImageView fingerprintIcon;
    public final LinearLayout passwordView;
    public final LinearLayout patternView;
    public final AppCompatSpinner spinner;
    /**
     * keyLabel1 through keyLabel10 and keyLabel12 come from ids of the same name. messageText sits
     * in the eleventh label position and titleText in the thirteenth.
     */
    public final TextView keyLabel1;
    public final TextView keyLabel2;
    public final TextView keyLabel3;
    public final TextView keyLabel4;
    public final TextView keyLabel5;
    public final TextView keyLabel6;
    public final TextView keyLabel7;
    public final TextView keyLabel8;
    public final TextView keyLabel9;
    public final TextView keyLabel10;
    public final TextView messageText;
    public final TextView keyLabel12;
    public final TextView titleText;

    // The first-commit names of these views (see the constructor).
    public final ConstraintLayout rootLayout;
    public final AppCompatButton button;
    public final ConstraintLayout contentLayout;
    public final AppCompatEditText editText;
    public final AppCompatImageView imageView;
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;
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
     * Ordinal aliases follow parameter position, not field name: eleventhText is messageText,
     * thirteenthText is titleText and twelfthText is keyLabel12. contentLayout repeats
     * keypadLayout, editText repeats passwordField and imageView repeats fingerprintIcon, while
     * pinField and spinner are stored under one name only.
     */
    public PinUnlockBinding(ConstraintLayout constraintLayout, AppCompatButton appCompatButton, ConstraintLayout constraintLayout2, AppCompatEditText appCompatEditText, LinePinField linePinField, AppCompatImageView appCompatImageView, LinearLayout linearLayout, LinearLayout linearLayout2, AppCompatSpinner appCompatSpinner, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12, TextView textView13) {
        this.root = constraintLayout;
        this.confirmButton = appCompatButton;
        this.keypadLayout = constraintLayout2;
        this.passwordField = appCompatEditText;
        this.pinField = linePinField;
        this.fingerprintIcon = appCompatImageView;
        // passwordView and patternView are found under the same ids that the pattern binding uses
        // for its two layouts.
        this.passwordView = linearLayout;
        this.patternView = linearLayout2;
        this.spinner = appCompatSpinner;
        this.keyLabel1 = textView;
        this.keyLabel2 = textView2;
        this.keyLabel3 = textView3;
        this.keyLabel4 = textView4;
        this.keyLabel5 = textView5;
        this.keyLabel6 = textView6;
        this.keyLabel7 = textView7;
        this.keyLabel8 = textView8;
        this.keyLabel9 = textView9;
        this.keyLabel10 = textView10;
        // textView11 receives the link view in bind, so messageText and eleventhText both refer to
        // it.
        this.messageText = textView11;
        this.keyLabel12 = textView12;
        this.titleText = textView13;
        // The first-commit names of these views, kept beside the names their callers use.
        this.rootLayout = constraintLayout;
        this.button = appCompatButton;
        this.contentLayout = constraintLayout2;
        this.editText = appCompatEditText;
        this.imageView = appCompatImageView;
        this.firstLayout = linearLayout;
        this.secondLayout = linearLayout2;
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

    @Override
    public final View getRoot() {
        return this.root;
    }

    /**
     * Binds the PIN half of the lock sheet (the pin_layout include of lock_container). The layout
     * has no tvLock view, so the last field is filled from tvLockMethod.
     */
    public static PinUnlockBinding bind(View root) {
        // No lookup is checked. findViewById returns null for an id that is not under this root,
        // and the field stays null. A view of another class makes its cast throw
        // ClassCastException, for example if the password id holds anything but a LinePinField.
        return new PinUnlockBinding(
                (ConstraintLayout) root,
                (AppCompatButton) root.findViewById(com.rendatra.notepad.R.id.submit_button),
                (ConstraintLayout) root.findViewById(com.rendatra.notepad.R.id.cl),
                (AppCompatEditText) root.findViewById(com.rendatra.notepad.R.id.et_key),
                (LinePinField) root.findViewById(com.rendatra.notepad.R.id.password),
                (AppCompatImageView) root.findViewById(com.rendatra.notepad.R.id.fingerprintButton),
                (LinearLayout) root.findViewById(com.rendatra.notepad.R.id.passwordView),
                (LinearLayout) root.findViewById(com.rendatra.notepad.R.id.patternView),
                (AppCompatSpinner) root.findViewById(com.rendatra.notepad.R.id.themed_spinner),
                (TextView) root.findViewById(com.rendatra.notepad.R.id.keyLabel1),
                (TextView) root.findViewById(com.rendatra.notepad.R.id.keyLabel2),
                (TextView) root.findViewById(com.rendatra.notepad.R.id.keyLabel3),
                (TextView) root.findViewById(com.rendatra.notepad.R.id.keyLabel4),
                (TextView) root.findViewById(com.rendatra.notepad.R.id.keyLabel5),
                (TextView) root.findViewById(com.rendatra.notepad.R.id.keyLabel6),
                (TextView) root.findViewById(com.rendatra.notepad.R.id.keyLabel7),
                (TextView) root.findViewById(com.rendatra.notepad.R.id.keyLabel8),
                (TextView) root.findViewById(com.rendatra.notepad.R.id.keyLabel9),
                (TextView) root.findViewById(com.rendatra.notepad.R.id.keyLabel10),
                (TextView) root.findViewById(com.rendatra.notepad.R.id.link),
                (TextView) root.findViewById(com.rendatra.notepad.R.id.keyLabel12),
                (TextView) root.findViewById(com.rendatra.notepad.R.id.tvLockMethod));
    }
}
