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

import androidx.viewbinding.ViewBindings;

/**
 * Dialog fragment whose content view is inflated and checked by hand; creating the dialog throws
 * if any required child view is absent from the layout.
 */
public final class UpgradeDialog extends BottomSheetDialogFragment {

    public ServiceHub binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getArguments();
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // Inflated with no parent, so the layout's root is attached only when it becomes the
        // dialog's content view.
        View view = getLayoutInflater().inflate(2131558495, null, false);
        // Every required child view is looked up in turn; the first missing one is reported below.
        int id = 2131361932;
        // The button is kept in a local because it is passed to the binding; the other lookups are
        // only checked for presence.
        AppCompatButton button = (AppCompatButton) ViewBindings.findChildViewById(view, 2131361932);
        if (button != null) {
            id = 2131361968;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131361968) != null) {
                id = 2131362162;
                if ((LottieAnimationView) ViewBindings.findChildViewById(view, 2131362162) != null) {
                    id = 2131362203;
                    AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131362203);
                    if (imageView != null) {
                        id = 2131362227;
                        if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131362227) != null) {
                            id = 2131362657;
                            if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131362657) != null) {
                                id = 2131362719;
                                if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131362719) != null) {
                                    // Reached only when every lookup above succeeded, so the cast
                                    // assumes the layout root is a ConstraintLayout.
                                    ConstraintLayout root = (ConstraintLayout) view;
                                    binding = new ServiceHub(root, button, imageView, 7);
                                    dialog.setContentView(root);

                                    // The returned instance is not stored; only the call is made
                                    // here.
                                    FirebaseAnalytics.getInstance(requireContext());

                                    ((AppCompatImageView) binding.helper).setOnClickListener(new SyncCallback(this, 0));

                                    ((AppCompatButton) binding.context).setOnClickListener(new SyncCallback(this, 1));

                                    return dialog;
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the last lookup tried, which is the one that came back null, so the message
        // names the missing view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
