/*
 * Writes the spinner's selected position into the lock-screen fragment's mode field for every
 * type, and leaves mode unchanged when the selection is cleared.
 */
package app.notepad.lock;

import android.view.View;
import android.widget.AdapterView;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
  public final int type;
  public final LockScreenFragment fragment;

  public SpinnerSelectionListener(LockScreenFragment fragment, int type) {
    this.type = type;
    this.fragment = fragment;
  }

  @Override
  public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    switch (type) {
      case 0:
        // The position is stored as it is, with no bounds check, so selecting the first entry sets
        // mode to 0.
        fragment.mode = position;
        return;
      default:
        fragment.mode = position;
        return;
    }
  }

  @Override
  public final void onNothingSelected(AdapterView<?> parent) {
    // Clearing the selection keeps the last mode, so later input still uses it.
    switch (type) {
      case 0:
      default:
    }
  }

  private void restoreSelection(AdapterView<?> parent) {
  }

  private void resetSelection(AdapterView<?> parent) {
  }
}
