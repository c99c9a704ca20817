package app.notepad.lock;

import runtime.Unit;

import continuation.Continuation;

import suspend.SuspendLambda;

import functions.ResultCallback;

/**
 * Single-argument suspend lambda whose only work is to restart loading on the fragment.
 */
public final class SettingsRefreshCoroutine extends SuspendLambda implements ResultCallback {
    public final PremiumFragment fragment;

    public SettingsRefreshCoroutine(PremiumFragment premiumFragment, Continuation continuation) {
        super(1, continuation);
        this.fragment = premiumFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.d_2.M(obj);
        this.fragment.startLoading();
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new SettingsRefreshCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // A new instance is created for each call and run at once, returning Unit.
        SettingsRefreshCoroutine coroutine = (SettingsRefreshCoroutine) create((Continuation) obj);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }
}
