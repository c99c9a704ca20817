/*
 * A one-shot suspend block that turns its text into a list of integers with AppUtils.parseIntegers
 * and passes that list to the lock-screen fragment's launchForMode. It never suspends:
 * invokeSuspend finishes in one step. invoke builds a fresh copy for the given continuation and
 * runs it directly.
 */
package app.notepad.lock;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines2.AppUtils;

public final class LoadSuggestionsCoroutine extends SuspendLambda implements Function1<Object, Object> {
  public final String query;
  public final LockScreenFragment fragment;

  public LoadSuggestionsCoroutine(String query, LockScreenFragment fragment, Continuation continuation) {
    super(1, continuation);
    this.query = query;
    this.fragment = fragment;
  }

  @Override
  public final Continuation create(Continuation continuation) {
    return new LoadSuggestionsCoroutine(query, fragment, continuation);
  }

  @Override
  public final Object invoke(Object arg) {
    // create copies query and fragment into a new instance, so a single block can be invoked more
    // than once without sharing state.
    LoadSuggestionsCoroutine coroutine = (LoadSuggestionsCoroutine) create((Continuation) arg);
    Unit unit = Unit.INSTANCE;
    coroutine.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    // Rethrows at once if the block was resumed with a failure, before any parsing is done.
    kotlin.ResultKt.throwOnFailure(result);
    // query was captured when the block was built, so edits made after that do not change what
    // this run parses.
    ArrayList values = AppUtils.INSTANCE.parseIntegers(query);
    fragment.launchForMode(values);
    return Unit.INSTANCE;
  }

  /** Checks what the PIN field holds now (EmptyStateView.startLoading). */
  public LoadSuggestionsCoroutine(LockScreenFragment fragment, Continuation continuation) {
    // Reads the field through the fragment's binding, which must already be set, and captures the
    // text at construction time.
    this(String.valueOf(fragment.binding.pin.pinField.getText()), fragment, continuation);
  }
}
