/*
 * Coroutine body that pushes a note list into the adapter's view model and then repaints the
 * adapter's rows. create copies the three captured values into a new instance for each
 * continuation, and invoke builds one and runs invokeSuspend at once. It has no suspension point,
 * so it finishes and returns Unit on its first run.
 */
package app.adapters;

import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import java.util.List;

import app.notes.ops.NoteViewModel;

public final class ItemsRefreshJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NotepadPagingAdapter adapter;
    public final List notes;
    public final List items;

    public ItemsRefreshJob(NotepadPagingAdapter notepadPagingAdapter, List list, List list2, Continuation continuation) {
        super(2, continuation);
        adapter = notepadPagingAdapter;
        notes = list;
        items = list2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ItemsRefreshJob(adapter, notes, items, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ItemsRefreshJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value passed in is a failed Result.
        ResultKt.throwOnFailure(obj);
        NotepadPagingAdapter notepadPagingAdapter = adapter;
        NoteViewModel loadStateListener = notepadPagingAdapter.loadStateListener;
        // With no view model attached, the list is dropped and only the repaint happens;
        // LiveData.setValue must run on the main thread.
        if (loadStateListener != null) {
            List listNote = notes;
            Intrinsics.checkNotNullParameter(listNote, "listNote");
            loadStateListener.notesLiveData.setValue(listNote);
        }
        // The range comes from items, not notes: with 5 items, rows 0 through 4 are rebound.
        notepadPagingAdapter.notifyItemRangeChanged(0, items.size());
        return Unit.INSTANCE;
    }
}
