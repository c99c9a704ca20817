// Not compiled: paging-runtime PagingDataAdapter internals (AsyncPagingDataDiffer store, restoration policy, load-state listeners, snapshot, submitData, getItem) that R8 inlined into NotepadPagingAdapter; the app extends the served PagingDataAdapter and calls its public API instead.
package app.adapters;

import androidx.recyclerview.widget.E0_2;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;
import l0.C0_2;
import l0.F0_2;
import l0.G0_2;
import l0.I0_2;
import l0.f1_2;
// The PagingDataAdapter bodies, as R8 inlined them:
public final class NotepadPagingAdapter {
    /**
     * Every paging call below goes through this store: the count and snapshot read its e.d state,
     * submitData bumps its f counter, and binding sets its d flag around item reads.
     */
    public final l0.d_2 pagerStore;
   // ...
    public NotepadPagingAdapter(Context context, NoteListener listener, boolean enableSelection) {
   // ...
        m6.d_2 defaultDispatcher = f6.C_2.a;
        // Only the main and worker dispatchers reach the store; both are checked non-null before
        // it is built.
        g6.c_2 mainDispatcher = k6.o_2.a;
        m6.d_2 workerDispatcher = f6.C_2.a;
        X5.i_2.e(mainDispatcher, "mainDispatcher");
        X5.i_2.e(workerDispatcher, "workerDispatcher");
        this.pagerStore = new l0.d_2(new androidx.recyclerview.widget.c_2(this), mainDispatcher, workerDispatcher);

        // Restoration starts as PREVENT, so RecyclerView holds back saved layout state until the
        // policy is changed.
        super.setStateRestorationPolicy(androidx.recyclerview.widget.Y_2.PREVENT);
        this.registerAdapterDataObserver(new a4.l_2(this, 2));
        // The listener is added after pagerStore is assigned, since addLoadStateListener reads it
        // straight away.
        this.addLoadStateListener(new G0_2(this));
        this.stateFlow = this.pagerStore.g;
   // ...
    }
    /**
     * Adds the listener to a CopyOnWriteArrayList, which allows adding while another thread walks
     * the list. It then calls the listener at once with the current state when one exists, so a
     * late listener does not wait for the next change.
     */
    public final void addLoadStateListener(W5.l_2 listener) {
        l0.d_2 store = this.pagerStore;
        l0.c_2 core = store.e;
        p3.e_2 loadStates = core.e;
        ((CopyOnWriteArrayList) loadStates.p).add(listener);
        l0.p_2 current = (l0.p_2) ((i6.W_2) loadStates.q).h();
        if (current != null) {
            listener.f(current);
        }
    }

    /**
     * Flattens the loaded pages into one list in page order and keeps the placeholder counts on
     * both sides. For example, pages of 3 and 2 notes with 10 placeholders before and 0 after give
     * a 5-item list with counts 10 and 0.
     */
    public final l0.F_2 snapshot() {
        C0_2 state = this.pagerStore.e.d;
        int placeholdersBefore = state.c;
        int placeholdersAfter = state.d;
        ArrayList pages = state.a;
        ArrayList noteDataList = new ArrayList<>();

        for (f1_2 page : (ArrayList<f1_2>) pages) {
            L5.p_2.J(noteDataList, (Iterable) page.b);
        }

        return new l0.F_2(noteDataList, placeholdersBefore, placeholdersAfter);
    }

    /**
     * The counter is bumped before the submit task is handed to core.g; any result other than
     * COROUTINE_SUSPENDED is returned as the unit value.
     */
    public final Object submitData(F0_2 pagingData, P5.j_2 continuation) {
        l0.d_2 store = this.pagerStore;
        store.f.incrementAndGet();
        l0.c_2 core = store.e;
        I0_2 submitTask = new I0_2(core, pagingData, null);
        Object result = core.g.v(submitTask, continuation);
        O5.a_2 suspended = O5.a_2.COROUTINE_SUSPENDED;
        K5.k_2 unit = K5.k_2.a;
        if (result != suspended) {
            result = unit;
        }
        if (result != suspended) {
            result = unit;
        }
        if (result == suspended) {
            return result;
        }
        return unit;
    }

    @Override
    public final int getItemCount() {
        return this.pagerStore.e.d.e();
    }
   // ...
    @Override
    public final void onBindViewHolder(E0_2 holder, int position) {
   // ...
        l0.d_2 store = this.pagerStore;

        Object value;
        try {
            // The flag is set only around the read, and the finally clears it even when b throws.
            store.d = true;
            value = store.e.b(position);
        } finally {
            store.d = false;
        }

   // ...
    }
}
