/*
 * Handles three lock-screen buttons by type. Type 0 closes the fragment, type 1 cross-fades from
 * the pattern layout to the PIN layout, and any other value fades from the PIN layout back to the
 * pattern layout. Each swap resets the same fragment state and records in isPinMode which layout
 * is now showing.
 */
package app.notepad.lock;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.PatternUnlockBinding;
import app.ui.binding.PinUnlockBinding;
import kotlin.jvm.internal.Intrinsics;
import app.coroutines2.AppUtils;

public final class SwapLayoutListener implements View.OnClickListener {
  public final int type;
  public final LockScreenFragment fragment;

  public SwapLayoutListener(LockScreenFragment fragment, int type) {
    this.type = type;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    switch (type) {
      case 0:
        fragment.dismiss();
        return;
      case 1:
        // The binding is read once and checked before any view is touched, so a fragment with no
        // binding throws instead of swapping.
        LockContainerBinding binding = fragment.binding;
        if (binding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        ConstraintLayout root = binding.pattern.root;
        if (binding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        } else {
          // Pattern is passed first and PIN second here, and the reverse in the other branch, in
          // line with the isPinMode value each branch then sets.
          AppUtils.INSTANCE.crossFadeViews(root, binding.pin.root);
        }
        // Each swap clears options, re-enables input and sets locked to false, so the newly shown
        // layout starts ready for input.
        fragment.options = null;
        fragment.inputEnabled = true;
        fragment.locked = false;
        // true records that the PIN layout is the one now in use.
        fragment.isPinMode = true;
        return;
      default:
        binding = fragment.binding;
        if (binding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        } else {
          root = binding.pin.root;
        }
        if (binding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        } else {
          AppUtils.INSTANCE.crossFadeViews(root, binding.pattern.root);
        }
        fragment.options = null;
        fragment.inputEnabled = true;
        fragment.locked = false;
        // false records that the pattern layout is the one now in use.
        fragment.isPinMode = false;
        return;
    }
  }
}
