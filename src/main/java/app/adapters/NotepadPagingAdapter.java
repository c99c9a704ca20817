/*
 * Paging adapter for NoteData rows where one field, viewType, picks the row layout for the whole
 * list: a list card, a grid card or an icon row. Each holder is given this adapter as its owner.
 * Binding does not fill a row directly; each bind launches a coroutine on the main dispatcher that
 * runs the holder's bind routine with the item and its position.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.paging.CombinedLoadStates;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.rendatra.notepad.model.Highlighted;
import com.rendatra.notepad.model.NoteData;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;

import callback.NoteListener;
import app.ui.binding.CardItemBinding;
import app.ui.binding.IconRowBinding;
import app.notes.ops.NoteViewModel;
import app.coroutines2.MainDispatcherLogger;

public final class NotepadPagingAdapter extends PagingDataAdapter<NoteData, RecyclerView.ViewHolder> {
    public final NoteListener listener;
    public final boolean enableSelection;
    public final Flow<CombinedLoadStates> stateFlow;
    public String searchQuery;
    public int viewType;
    public final int highlightColor;
    public final int normalColor;
    public NoteViewModel loadStateListener;
    public final Context appContext;
    public boolean pendingRefresh;
    public boolean stateRestorationLocked;
    /**
     * Shared by every instance; the paging differ uses it to match old and new NoteData items.
     */
    public static final ItemDiffCallback diffCallback = new ItemDiffCallback(11);

    public NotepadPagingAdapter(Context context, NoteListener listener, boolean enableSelection) {
        super(diffCallback);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Read once here; getStateFlow returns this same flow.
        this.stateFlow = getLoadStateFlow();
        this.appContext = context;
        this.listener = listener;
        this.enableSelection = enableSelection;
        // Both colors are resolved once from the given context rather than at each bind.
        this.highlightColor = ContextCompat.getColor(context, 2131099836);
        this.normalColor = ContextCompat.getColor(context, 2131099889);
    }

    /**
     * Static, so callers pass the adapter whose appContext supplies the drawable; false sets a
     * transparent background.
     */
    public static final void updateHighlight(NotepadPagingAdapter adapter, View view, boolean highlighted) {
        if (highlighted) {
            view.setBackground(ContextCompat.getDrawable(adapter.appContext, 2131230908));
        } else {
            view.setBackground(ContextCompat.getDrawable(adapter.appContext, android.R.color.transparent));
        }

    }

    @Override
    public final int getItemCount() {
        // Defers to PagingDataAdapter, which counts loaded items and any placeholders.
        return super.getItemCount();
    }

    @Override
    public final int getItemViewType(int position) {
        // Every position gets the same type, so one viewType value applies to all rows at once;
        // onCreateViewHolder maps it to a layout.
        return this.viewType;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        // getItem returns null for a placeholder that is not loaded yet, and such rows are left
        // unbound.
        Object value = getItem(position);

        NoteData data = (NoteData) value;
        if (data != null) {
            // The list holder's bind routine captures data and position now and runs later, passed
            // to MainDispatcherLogger.INSTANCE.log inside a coroutine launched in a new
            // main-dispatcher scope.
            if (holder instanceof NoteListViewHolder) {
                NoteListViewHolder listHolder = (NoteListViewHolder) holder;
                // 8 is View.GONE; the card is hidden before the asynchronous bind is scheduled.
                listHolder.binding.card.setVisibility(8);

                // 异步加载笔记内容
                Function1<Continuation<? super Unit>, Object> bindTask = c -> NoteBindingCoroutineKt.bindNoteItem(listHolder, data, listHolder.owner, position, c);
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                // 已主线程启动
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> MainDispatcherLogger.INSTANCE.log(bindTask, c));
            }

            // These checks are independent ifs, not else-ifs; a holder of none of the three types
            // gets no binding.
            if (holder instanceof NoteGridViewHolder) {
                // Same scheme as the list branch, but the grid routine takes the owner before the
                // holder.
                NoteGridViewHolder gridHolder = (NoteGridViewHolder) holder;
                gridHolder.binding.card.setVisibility(8);

                // 异步加载笔记内容
                Function1<Continuation<? super Unit>, Object> bindTask = c -> NoteItemBindingContinuationKt.bindNoteItem(gridHolder.owner, gridHolder, data, position, c);
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                // 已主线程启动
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> MainDispatcherLogger.INSTANCE.log(bindTask, c));
            }

            if (holder instanceof BindingHolder) {
                BindingHolder bindingHolder = (BindingHolder) holder;
                // 异步加载笔记内容
                Function1<Continuation<? super Unit>, Object> bindTask = c -> new NoteBindContinuation(bindingHolder, bindingHolder.adapter, data, position).invoke(c);
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> MainDispatcherLogger.INSTANCE.log(bindTask, c));
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // 0 inflates a layout and binds it as a card item, 2 builds an icon row, and 1 or any
        // other type inflates a grid card.
        switch (type) {
            case 0:
                return new NoteListViewHolder(this, CardItemBinding.bind(LayoutInflater.from(parent.getContext()).inflate(2131558524, parent, false), 1));
            case 1: {
                CardItemBinding binding = CardItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                return new NoteGridViewHolder(this, binding);
            }
            case 2:
                return new BindingHolder(this, IconRowBinding.bind(LayoutInflater.from(parent.getContext()).inflate(2131558523, parent, false)));
            default: {
                CardItemBinding binding = CardItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                return new NoteGridViewHolder(this, binding);
            }
        }
    }

    @Override
    public final void setHasStableIds(boolean hasStableIds) {
        String message = "Stable ids are unsupported on PagingDataAdapter.";
        // Always throws, so stable ids can never be turned on for this adapter.
        throw new UnsupportedOperationException(message);
    }

    @Override
    public final void setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy strategy) {
        Intrinsics.checkNotNullParameter(strategy, "strategy");
        // The flag is set before delegating, so it is true even if the superclass call throws.
        this.stateRestorationLocked = true;
        super.setStateRestorationPolicy(strategy);
    }

    // Kotlin callers read the load states as getStateFlow() (the search and archive screens)
    public final Flow<CombinedLoadStates> getStateFlow() {
        return this.stateFlow;
    }

    // The search text the rows highlight (null or empty: no highlight)
    public final void setSearchQueryString(String query) {
        this.searchQuery = query;
    }

    // The view model the rows report selections to (loadStateListener), under the name the notes tab sets it by.
    public final void setViewModel(NoteViewModel viewModel) {
        this.loadStateListener = viewModel;
    }
}
