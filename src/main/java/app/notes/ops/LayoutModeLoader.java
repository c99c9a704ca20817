/*
 * Reads the saved note-list view mode from shared preferences, brings the repository's cached copy
 * in line with it, and reports the mode together with a matching RecyclerView layout manager to a
 * listener. Mode 0 gives a vertical list, 1 a two-span vertical staggered grid and 2 a two-column
 * grid. The work runs in one pass without suspending.
 */
package app.notes.ops;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.drive.SettingsHolder;

import android.content.SharedPreferences;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.Pair;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class LayoutModeLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NoteViewModel host;
    public final Function1 listener;

    public LayoutModeLoader(NoteViewModel viewModel, Function1 callback, Continuation continuation) {
        super(2, continuation);
        this.host = viewModel;
        this.listener = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LayoutModeLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LayoutModeLoader(this.host, this.listener, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        SettingsHolder settings = this.host.noteRepository;
        // This is the default layout, kept for mode 1 and for any value other than 0 and 2; it has
        // 2 spans, and orientation 1 is vertical.
        RecyclerView.LayoutManager layoutManager = new StaggeredGridLayoutManager(2, 1);
        SharedPreferences preferences = settings.preferences.sharedPreferences;
        int mode = 1;
        // A missing preference reads as 1, the staggered grid.
        int savedMode = preferences.getInt("mode view", 1);
        // Refresh the cached mode when it differs from the stored one.
        Integer cachedMode = settings.viewMode;
        Integer currentMode;
        // Either branch leaves the cache equal to the stored value. With cache 2 and stored 0 the
        // first branch sets 0; with both at 0 the second keeps 0.
        if (cachedMode == null || cachedMode.intValue() != savedMode) {
            currentMode = savedMode;
        } else {
            currentMode = settings.viewMode;
        }
        settings.viewMode = currentMode;
        // 0: list, 1: staggered grid, 2: grid.
        if (currentMode != null) {
            // An unrecognised value such as 3 is still reported as the mode, paired with the
            // default staggered grid.
            mode = currentMode.intValue();
            if (mode != 0) {
                if (mode != 1) {
                    if (mode == 2) {
                        layoutManager = new GridLayoutManager(this.host.application, 2);
                    }
                } else {
                    layoutManager = new StaggeredGridLayoutManager(2, 1);
                }
            } else {
                // Orientation 1 is vertical, and false keeps items in normal order.
                layoutManager = new LinearLayoutManager(this.host.application, 1, false);
            }
        }
        // The listener receives the mode as the first element and the layout manager as the
        // second.
        Pair modeLayout = new Pair(mode, layoutManager);
        this.listener.invoke(modeLayout);
        return Unit.INSTANCE;
    }
}
