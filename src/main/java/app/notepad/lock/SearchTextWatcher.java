package app.notepad.lock;

import android.text.Editable;
import android.text.TextWatcher;

import coroutines.CoroutineDispatchers;
import coroutines.CoroutineLauncher;
import app.coroutines2.DefaultDispatcherLogger;

/**
 * Type 0 runs SyncInputValidator and every other type runs SyncInputChecker; each edit starts a
 * new coroutine on a new default-dispatcher scope, and earlier runs are not cancelled.
 */
public final class SearchTextWatcher implements TextWatcher {
  public final int type;
  public final LockScreenFragment fragment;

  public SearchTextWatcher(LockScreenFragment fragment, int type) {
    this.type = type;
    this.fragment = fragment;
  }

  @Override
  public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    switch (type) {
      case 0:
        return;
      default:
    }
  }

  @Override
  public final void onTextChanged(CharSequence text, int start, int before, int count) {
    switch (type) {
      case 0:
        // Null text starts nothing.
        if (text != null) {
          SyncInputValidator onQueryReady = new SyncInputValidator(text, fragment, null);
          CoroutineLauncher.launch(CoroutineLauncher.createScope(CoroutineDispatchers.defaultDispatcher), null, 0, new DefaultDispatcherLogger(onQueryReady, null), 3);
        }
        return;
      default:
        if (text != null) {
          SyncInputChecker onQueryReady = new SyncInputChecker(text, fragment, null);
          CoroutineLauncher.launch(CoroutineLauncher.createScope(CoroutineDispatchers.defaultDispatcher), null, 0, new DefaultDispatcherLogger(onQueryReady, null), 3);
        }
    }
  }

  @Override
  public final void afterTextChanged(Editable editable) {
    switch (type) {
      case 0:
      default:
    }
  }

  private void onEditableChecked(Editable editable) {
  }

  private void onEditableEdited(Editable editable) {
  }

  private void onTextChangeTwo(int start, int before, int count, CharSequence text) {
  }

  private void onTextChangeOne(int start, int before, int count, CharSequence text) {
  }
}
