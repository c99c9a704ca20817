package app.adapters;

import java.util.List;

import app.notes.ops.NoteViewModel;

/**
 * Coroutine body that publishes the notes list to the attached view model and then redraws every
 * row; create and invoke follow the two-argument suspend-lambda shape given to super.
 */
public final class ItemsRefreshJob extends P5.j_2 implements W5.p_2 {
    public final NotepadPagingAdapter adapter;
    public final List notes;
    public final List items;

    public ItemsRefreshJob(NotepadPagingAdapter notepadPagingAdapter, List list, List list2, N5.d_2 continuation) {
        super(2, continuation);
        adapter = notepadPagingAdapter;
        notes = list;
        items = list2;
    }

    @Override
    public final N5.d_2 create(Object obj, N5.d_2 continuation) {
        return new ItemsRefreshJob(adapter, notes, items, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ItemsRefreshJob) create((f6.u_2) obj, (N5.d_2) obj2)).invokeSuspend(K5.k_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        O5.a_2 coroutineSingletons = O5.a_2.COROUTINE_SUSPENDED;
        // Rethrows a failure carried in the resume value before any UI work, so a failed resume
        // never touches the adapter.
        com.bumptech.glide.d_2.M(obj);
        NotepadPagingAdapter notepadPagingAdapter = adapter;
        NoteViewModel loadStateListener = notepadPagingAdapter.loadStateListener;
        // No listener attached means only the redraw runs; the notes list is then not published
        // anywhere.
        if (loadStateListener != null) {
            List listNote = notes;
            X5.i_2.e(listNote, "listNote");
            loadStateListener.notesLiveData.k(listNote);
        }
        // Marks rows 0 to items.size() - 1 as changed, for example 12 items redraws positions 0
        // through 11; an empty list notifies nothing.
        notepadPagingAdapter.notifyItemRangeChanged(0, items.size());
        return K5.k_2.a;
    }
}
