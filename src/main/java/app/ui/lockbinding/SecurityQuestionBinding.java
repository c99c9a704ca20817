/*
 * Inflates the security question dialog and binds its answer field and error line with plain
 * findViewById lookups.
 */
package app.ui.lockbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.rendatra.notepad.R;

/**
 * ViewBinding of the security-question dialog (layout dialog_security_question): the answer field
 * and the error line shown when the answer does not match.
 */
public final class SecurityQuestionBinding implements ViewBinding {
    public final RelativeLayout root;
    public final AppCompatEditText answerInput;
    public final TextView errorText;

    public SecurityQuestionBinding(RelativeLayout root, AppCompatEditText answerInput, TextView errorText) {
        this.root = root;
        this.answerInput = answerInput;
        this.errorText = errorText;
    }

    /**
     * Unlike the bindings that check each view, this one reports no missing id. An absent view
     * leaves its field null, and the first use of that field then throws a NullPointerException.
     */
    public static SecurityQuestionBinding inflate(LayoutInflater inflater) {
        RelativeLayout root = (RelativeLayout) inflater.inflate(R.layout.dialog_security_question, null, false);
        // findViewById's generic return is inferred from the constructor's parameter types. A view
        // of another type fails with a ClassCastException at this call.
        return new SecurityQuestionBinding(root, root.findViewById(R.id.answer_input), root.findViewById(R.id.error_text));
    }

    @Override
    public View getRoot() {
        // The RelativeLayout from inflate.
        return this.root;
    }
}
