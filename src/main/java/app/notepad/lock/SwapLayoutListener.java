package app.notepad.lock;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.ads.Rc;

import app.ui.binding.PatternUnlockBinding;
import app.ui.binding.PinUnlockBinding;
import intrinsics.Checks;
import app.coroutines2.AppUtils;

/**
 * Type 0 closes the lock screen; type 1 switches from pattern to PIN, and any other value switches
 * from PIN back to pattern.
 */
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
        Rc binding = fragment.binding;
        if (binding == null) {
          Checks.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        ConstraintLayout root = ((PatternUnlockBinding) binding.q).root;
        if (binding == null) {
          Checks.throwUninitializedPropertyAccessException("binding");
          throw null;
        } else {
          AppUtils.swapVisibility(root, ((PinUnlockBinding) binding.u).root);
        }
        // After a switch, the fragment state is reset so input starts fresh: options cleared,
        // input enabled, not locked, with isPinMode set to the mode now shown.
        fragment.options = null;
        fragment.inputEnabled = true;
        fragment.locked = false;
        fragment.isPinMode = false;
        return;
      default:
        binding = fragment.binding;
        if (binding == null) {
          Checks.throwUninitializedPropertyAccessException("binding");
          throw null;
        } else {
          root = ((PinUnlockBinding) binding.u).root;
        }
        if (binding == null) {
          Checks.throwUninitializedPropertyAccessException("binding");
          throw null;
        } else {
          AppUtils.swapVisibility(root, ((PatternUnlockBinding) binding.q).root);
        }
        fragment.options = null;
        fragment.inputEnabled = true;
        fragment.locked = false;
        fragment.isPinMode = true;
        return;
    }
  }
}
