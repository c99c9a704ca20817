package app.notepad.lock;

import java.util.ArrayList;

import continuations.ContinuationHandle;
import functions.ResultCallback;
import lang.UnitValue;
import suspendlib.SuspendBlock;
import suspendmarkers.SuspendState;
import app.coroutines2.AppUtils;

/**
 * Single-step coroutine body: it parses the query into integers and hands them to the fragment for
 * the current mode, with no suspension points.
 */
public final class LoadSuggestionsCoroutine extends SuspendBlock implements ResultCallback {
  public final String query;
  public final LockScreenFragment fragment;

  public LoadSuggestionsCoroutine(String query, LockScreenFragment fragment, ContinuationHandle continuation) {
    super(1, continuation);
    this.query = query;
    this.fragment = fragment;
  }

  @Override
  public final ContinuationHandle create(ContinuationHandle continuation) {
    return new LoadSuggestionsCoroutine(query, fragment, continuation);
  }

  @Override
  public final Object invoke(Object arg) {
    LoadSuggestionsCoroutine coroutine = (LoadSuggestionsCoroutine) create((ContinuationHandle) arg);
    UnitValue unit = UnitValue.INSTANCE;
    // invokeSuspend runs directly because the body never suspends.
    coroutine.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
    // This rethrows a failure passed in from the resumed result before any work is done.
    com.bumptech.glide.d_2.M(result);
    ArrayList values = AppUtils.parseIntegers(query);
    LockScreenFragment.launchForMode(fragment, values);
    return UnitValue.INSTANCE;
  }
}
