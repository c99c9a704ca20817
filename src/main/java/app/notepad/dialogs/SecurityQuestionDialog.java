package app.notepad.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.core.os.BundleCompat;
import androidx.fragment.app.DialogFragment;

import android.app.Dialog;

import app.adapters.MultiClickListener;
import app.ui.lockbinding.SecurityQuestionBinding;
import com.rendatra.notepad.model.Lock;

/**
 * "Forgot password" dialog: asks the answer to the lock's security question. The lock comes in the
 * arguments under "extra note to lock fragment", like the lock fragments it leads to. OK is handled
 * by MultiClickListener's default kind: a matching answer opens the lock dialog of the lock's
 * type, otherwise the error line is shown and the dialog stays open.
 */
public final class SecurityQuestionDialog extends DialogFragment {
    public Lock lock;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // Without arguments the lock stays null, and OK is handled with no lock.
        if (arguments != null) {
            // BundleCompat uses the typed lookup where the platform has it and the older one
            // elsewhere. The key must match the one the lock fragments use.
            this.lock = BundleCompat.getParcelable(arguments, "extra note to lock fragment", Lock.class);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated without a parent; the dialog supplies the container.
        SecurityQuestionBinding binding = SecurityQuestionBinding.inflate(LayoutInflater.from(requireContext()));
        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setView(binding.root)
                .setPositiveButton(android.R.string.ok, null)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        // Set after show so a wrong answer does not close the dialog.
        dialog.setOnShowListener(d -> dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                .setOnClickListener(new MultiClickListener(15, this, binding)));
        // The buttons exist only after show, which is why the OK listener waits for onShow.
        return dialog;
    }
}
