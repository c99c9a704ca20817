/*
 * Coroutine body that empties the note list kept by a NotepadPagingAdapter's view model and then
 * tells the adapter its old rows changed. create copies the adapter and list into a fresh instance
 * for each continuation. invoke runs that instance's invokeSuspend directly with Unit. When the
 * adapter's loadStateListener is null, only the change notification happens.
 */
package app.adapters;

import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import java.util.ArrayList;

import app.notes.ops.NoteViewModel;

public final class ClearItemsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NotepadPagingAdapter adapter;
    public final ArrayList items;

    public ClearItemsCoroutine(NotepadPagingAdapter noteAdapter, ArrayList arrayList, Continuation continuation) {
        super(2, continuation);
        this.adapter = noteAdapter;
        this.items = arrayList;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearItemsCoroutine(this.adapter, this.items, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        ClearItemsCoroutine coroutine = (ClearItemsCoroutine) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed result is a failure, so nothing is cleared or notified.
        ResultKt.throwOnFailure(obj);
        NoteViewModel vm = this.adapter.loadStateListener;
        if (vm != null) {
            // LiveData.setValue throws unless it is called on the main thread, so this coroutine
            // must run on a main dispatcher.
            vm.notesLiveData.setValue(new ArrayList<>());
        }
        // The range uses the size of the list captured at construction, not what the live data now
        // holds. For example, 3 items notify positions 0 to 2.
        this.adapter.notifyItemRangeChanged(0, this.items.size());
        return Unit.INSTANCE;
    }
}
