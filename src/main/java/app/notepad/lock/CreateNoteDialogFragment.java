/*
 * Shows a bottom sheet that offers two kinds of new note, a plain note or a checklist, plus a
 * close button, with a native ad loaded into a container inside the sheet. onCreateDialog inflates
 * and binds the layout, then wires the three buttons to DialogClickListener2 with indices 0, 1 and
 * 2. A note button logs an analytics event and starts CreateNotepadActivity through noteLauncher,
 * passing whether the note is a checklist.
 */
package app.notepad.lock;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.bridge.ResultHolder;
import layouts.SharedLayoutBinding;
import app.nativead.NativeAdLoader;
import androidx.activity.result.ActivityResultLauncher;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.rendatra.notepad.ui.activity.CreateNotepadActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class CreateNoteDialogFragment extends BottomSheetDialogFragment {
    public SharedLayoutBinding binding;
    public FirebaseAnalytics analytics;
    /**
     * Not assigned in this class; while it is null, openNoteEditor still logs its event but starts
     * no activity.
     */
    public ActivityResultLauncher noteLauncher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog bottomSheetDialog =
                (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        View view = getLayoutInflater().inflate(2131558492, null, false);
        ConstraintLayout rootLayout = (ConstraintLayout) view;
        // The same inflated root is bound and set as the sheet content, so the binding fields
        // point at the views that are actually shown.
        binding = SharedLayoutBinding.bind(view);
        bottomSheetDialog.setContentView(rootLayout);

        // Assigned before the buttons are wired, so clicks normally find it set; openNoteEditor
        // still checks it for null.
        analytics = FirebaseAnalytics.getInstance(requireContext());
        new NativeAdLoader(15)
                .loadNativeAd(requireActivity(), (FrameLayout) binding.adContainer, 2131558539, new ResultHolder(this, 19));
        ((ConstraintLayout) binding.normalNoteButton).setOnClickListener(new DialogClickListener2(this, 0));
        ((ConstraintLayout) binding.checkListNoteButton).setOnClickListener(new DialogClickListener2(this, 1));
        ((AppCompatImageView) binding.closeButton).setOnClickListener(new DialogClickListener2(this, 2));
        return bottomSheetDialog;
    }

    public final void openNoteEditor(boolean isCheckList) {
        // Any Throwable from logging is caught and dropped, so an analytics failure does not stop
        // the editor from opening.
        try {
            Bundle bundle = new Bundle();
            String event = isCheckList ? "Note_CheckList_Note_Click" : "Note_Normal_Note_Click";
            if (analytics != null) {
                analytics.logEvent(event, bundle);
            }
        } catch (Throwable e) {
            kotlin.ResultKt.createFailure(e);
        }

        Intent intent = new Intent(requireContext(), CreateNotepadActivity.class);
        // The boolean extra tells CreateNotepadActivity which kind of note to open: true from the
        // checklist button, false from the plain one.
        intent.putExtra("extra is check list note", isCheckList);
        if (noteLauncher != null) {
            noteLauncher.launch(intent);
        }
    }

}
