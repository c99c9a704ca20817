/*
 * Shows a bottom sheet with camera, gallery and cancel buttons, each wired to its own
 * FeedbackPickerListener with type 0, 1 or 2, and the listener's onClick picks its branch from
 * that type. The content view is inflated and bound each time the dialog is created. The listeners
 * read the activity field, so it must be set before the camera or gallery button is pressed.
 */
package app.notepad.lock;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.rendatra.notepad.ui.activity.FeedbackActivity;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import binding.FeedbackBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class FeedbackDialogFragment extends BottomSheetDialogFragment {
  public FeedbackBinding binding;
  /**
   * The host that receives the camera and gallery intents; FeedbackPickerListener throws an
   * uninitialized-property error if this is still null when either of those buttons is clicked.
   */
  public FeedbackActivity activity;

  @Override
  public final int getTheme() {
    return 2132017493;
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getArguments();
  }

  @Override
  public final Dialog onCreateDialog(Bundle savedInstanceState) {
    BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
    View view = getLayoutInflater().inflate(2131558497, null, false);
    ConstraintLayout root = (ConstraintLayout) view;
    // The binding is stored in the field before the listeners are wired, because they are attached
    // through it just below.
    this.binding = FeedbackBinding.bindSheet(root);
    dialog.setContentView(root);
    FeedbackBinding b = this.binding;
    // binding was assigned on the line above, so the throwing branch is reached only if bindSheet
    // returned null.
    if (b != null) {
      // Every branch of FeedbackPickerListener.onClick that does not throw dismisses this sheet,
      // so none of the three buttons leaves it open.
      FeedbackPickerListener activeCamera = new FeedbackPickerListener(this, 0);
      ((AppCompatButton) b.cameraButton).setOnClickListener(activeCamera);
      activeCamera = new FeedbackPickerListener(this, 1);
      ((AppCompatButton) b.galleryButton).setOnClickListener(activeCamera);
      activeCamera = new FeedbackPickerListener(this, 2);
      ((AppCompatButton) b.cancelButton).setOnClickListener(activeCamera);
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    return dialog;
  }
}
