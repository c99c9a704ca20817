/*
 * Inflates the confirm dialog layout and finds its cancel and confirm buttons. It throws a
 * NullPointerException with the id's resource name when either button is absent, and the layout's
 * root must be a RelativeLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rendatra.notepad.R;

/**
 * ViewBinding of the confirm dialog (layout dialog_confirm_action): cancel and confirm buttons.
 */
public final class ConfirmDialogBinding implements ViewBinding {
    public final RelativeLayout root;
    public final AppCompatButton btnCancel;
    public final AppCompatButton btnConfirm;

    public ConfirmDialogBinding(RelativeLayout root, AppCompatButton btnCancel, AppCompatButton btnConfirm) {
        this.root = root;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
    }

    /**
     * Inflated without a parent, so the dialog that uses it receives getRoot() as its content.
     * Cancel is looked up first, so if both buttons are absent the message names btn_cancel.
     */
    public static ConfirmDialogBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.dialog_confirm_action, null, false);
        AppCompatButton btnCancel = ViewBindings.findChildViewById(view, R.id.btn_cancel);
        if (btnCancel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.btn_cancel)));
        }
        AppCompatButton btnConfirm = ViewBindings.findChildViewById(view, R.id.btn_confirm);
        if (btnConfirm == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.btn_confirm)));
        }
        return new ConfirmDialogBinding((RelativeLayout) view, btnCancel, btnConfirm);
    }

    @Override
    public View getRoot() {
        // The RelativeLayout cast from the inflated view.
        return this.root;
    }
}
