/*
 * Shows a bottom-sheet dialog whose content view is inflated from a layout resource, bound through
 * ServiceHub.bind, and set on the BottomSheetDialog built by the superclass. Two SyncCallback
 * listeners, with kinds 0 and 1, are attached to the bound image view and button.
 */
package app.notepad.lock;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.service.ServiceHub;

import com.airbnb.lottie.LottieAnimationView;
import com.google.firebase.analytics.FirebaseAnalytics;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;


public final class UpgradeDialog extends BottomSheetDialogFragment {

    /**
     * Null until onCreateDialog runs, and reassigned each time the dialog is rebuilt.
     */
    public ServiceHub binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getArguments();
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        View view = getLayoutInflater().inflate(2131558495, null, false);
        binding = ServiceHub.bind(view);
        // The inflated layout's root must be a ConstraintLayout; otherwise this cast throws
        // ClassCastException.
        ConstraintLayout root = (ConstraintLayout) view;
        dialog.setContentView(root);

        FirebaseAnalytics.getInstance(requireContext());

        ((AppCompatImageView) binding.helper).setOnClickListener(new SyncCallback(this, 0));

        ((AppCompatButton) binding.context).setOnClickListener(new SyncCallback(this, 1));

        return dialog;
    }
}
