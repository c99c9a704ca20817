/*
 * Watches a lock-screen edit field and, on each change that has non-null text, hands a copy of the
 * new text to LoadSuggestionsCoroutine, which parses it into integers for the fragment's
 * launchForMode. The before and after callbacks do nothing for any type.
 */
package app.notepad.lock;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import app.coroutines2.DefaultDispatcherLogger;

/**
 * Type 0 (the pattern's field) and the other types (the PIN's) run the same check,
 * LoadSuggestionsCoroutine, which hands the digits to the fragment's mode; each edit starts a
 * new coroutine on a new default-dispatcher scope, and earlier runs are not cancelled.
 */
public final class SearchTextWatcher implements TextWatcher {
  /**
   * Set by the fragment when it attaches the watcher; every type takes the same path through the
   * shown callbacks.
   */
  public final int type;
  public final LockScreenFragment fragment;

  public SearchTextWatcher(LockScreenFragment fragment, int type) {
    this.type = type;
    this.fragment = fragment;
  }

  @Override
  public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    // Nothing is needed before a change; onTextChanged alone reacts.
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
        // Converting to a String at once gives the coroutine a fixed copy instead of the live
        // editable, which keeps changing as the user types.
        if (text != null) {
          LoadSuggestionsCoroutine onQueryReady = new LoadSuggestionsCoroutine(text.toString(), fragment, null);
          // The launched lambda ignores its scope argument and passes the block and continuation
          // to DefaultDispatcherLogger.log.
          BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> DefaultDispatcherLogger.INSTANCE.log(onQueryReady, continuation));
        }
        return;
      default:
        // Same path as type 0; a null text skips the launch.
        if (text != null) {
          LoadSuggestionsCoroutine onQueryReady = new LoadSuggestionsCoroutine(text.toString(), fragment, null);
          BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> DefaultDispatcherLogger.INSTANCE.log(onQueryReady, continuation));
        }
    }
  }

  @Override
  public final void afterTextChanged(Editable editable) {
    // After-change events are ignored for every type, because the work is already started in
    // onTextChanged.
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
