/*
 * A suspend block that calls startLoading on the captured PremiumFragment and completes with Unit.
 * It has no suspension points, so it finishes in one step.
 */
package app.notepad.lock;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function1;

public final class SettingsRefreshCoroutine extends SuspendLambda implements Function1<Object, Object> {
    public final PremiumFragment fragment;

    public SettingsRefreshCoroutine(PremiumFragment premiumFragment, Continuation continuation) {
        super(1, continuation);
        this.fragment = premiumFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value resuming the coroutine is a failed Result, before any UI work is
        // done.
        kotlin.ResultKt.throwOnFailure(obj);
        this.fragment.startLoading();
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new SettingsRefreshCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // Each invoke builds a fresh copy bound to the given continuation and runs its body at
        // once with Unit, so the original instance stays reusable.
        SettingsRefreshCoroutine coroutine = (SettingsRefreshCoroutine) create((Continuation) obj);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }
}
