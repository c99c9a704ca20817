package app.adapters;

import java.util.ArrayList;

import app.notes.ops.NoteViewModel;

/**
 * Coroutine body that empties the view model's notes and then refreshes the rows the old list
 * occupied.
 */
public final class ClearItemsCoroutine extends P5.j_2 implements W5.p_2 {
    public final NoteAdapter adapter;
    public final ArrayList items;

    public ClearItemsCoroutine(NoteAdapter noteAdapter, ArrayList arrayList, N5.d_2 continuation) {
        super(2, continuation);
        this.adapter = noteAdapter;
        this.items = arrayList;
    }

    @Override
    public final N5.d_2 create(Object obj, N5.d_2 continuation) {
        return new ClearItemsCoroutine(this.adapter, this.items, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        ClearItemsCoroutine coroutine = (ClearItemsCoroutine) create((f6.u_2) obj, (N5.d_2) continuation);
        K5.k_2 unit = K5.k_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure carried in the resumed result before any state is touched.
        com.bumptech.glide.d_2.M(obj);
        NoteViewModel vm = this.adapter.vm;
        if (vm != null) {
            // A new empty list is posted instead of clearing the old one, so observers see a
            // changed value.
            vm.notes.k(new ArrayList<>());
        }
        // The range uses the size of the captured list, so rows it covered are rebound even after
        // the live data is empty.
        this.adapter.notifyItemRangeChanged(0, this.items.size());
        return K5.k_2.a;
    }
}
