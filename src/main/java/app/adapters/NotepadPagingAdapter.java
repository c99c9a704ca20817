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
import androidx.recyclerview.widget.E0_2;
import androidx.recyclerview.widget.RecyclerView;

import com.rendatra.notepad.model.Highlighted;
import com.rendatra.notepad.model.NoteData;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

import callback.NoteListener;
import app.ui.binding.CardItemBinding;
import app.ui.binding.IconRowBinding;
import l0.C0_2;
import l0.F0_2;
import l0.G0_2;
import l0.I0_2;
import l0.f1_2;
import app.notes.ops.NoteViewModel;

/**
 * Paging adapter for notes: items come from pagerStore, and every row uses the single viewType set
 * on the adapter, which decides list, grid or icon-row layout.
 */
public final class NotepadPagingAdapter extends androidx.recyclerview.widget.Z_2 {
    public final NoteListener listener;
    public final l0.d_2 pagerStore;
    public final boolean enableSelection;
    public final M0.h stateFlow;
    public String searchQuery;
    public int viewType;
    public final int highlightColor;
    public final int normalColor;
    public NoteViewModel loadStateListener;
    public final Context appContext;
    public boolean pendingRefresh;
    public boolean stateRestorationLocked;
    public static final ItemDiffCallback diffCallback = new ItemDiffCallback(11);

    public NotepadPagingAdapter(Context context, NoteListener listener, boolean enableSelection) {
        super();
        X5.i_2.e(context, "context");
        X5.i_2.e(listener, "listener");
        m6.d_2 defaultDispatcher = f6.C_2.a;
        g6.c_2 mainDispatcher = k6.o_2.a;
        m6.d_2 workerDispatcher = f6.C_2.a;
        X5.i_2.e(mainDispatcher, "mainDispatcher");
        X5.i_2.e(workerDispatcher, "workerDispatcher");
        // Diffing and page loading run through this store, on the main dispatcher for UI and the
        // worker dispatcher for background work.
        this.pagerStore = new l0.d_2(new androidx.recyclerview.widget.c_2(this), mainDispatcher, workerDispatcher);

        // PREVENT keeps RecyclerView from restoring scroll state before the first page arrives;
        // the override below records any later policy change.
        super.setStateRestorationPolicy(androidx.recyclerview.widget.Y_2.PREVENT);
        this.registerAdapterDataObserver(new a4.l_2(this, 2));
        this.addLoadStateListener(new G0_2(this));
        this.stateFlow = this.pagerStore.g;
        this.appContext = context;
        this.listener = listener;
        this.enableSelection = enableSelection;
        this.highlightColor = F.j_2.c(context, 2131099836);
        this.normalColor = F.j_2.c(context, 2131099889);
    }

    /**
     * The adapter argument is not used; the search task runs on the default dispatcher with the
     * two strings passed in swapped order.
     */
    public static final Object querySearch(NotepadPagingAdapter adapter, boolean flag, String first, String second, P5.j_2 continuation) {
        Object result = f6.v_2.w(f6.C_2.a, new SearchQueryTask(second, first, flag, null), continuation);
        return result;
    }

    public static final Object filterByCategory(NotepadPagingAdapter adapter, String categoryId, P5.j_2 continuation) {
        Object result = f6.v_2.w(f6.C_2.b, new CategoryFilterTask(adapter, categoryId, null), continuation);
        return result;
    }

    public static final void updateHighlight(NotepadPagingAdapter adapter, View view, boolean highlighted) {
        if (highlighted) {
            view.setBackground(F.c_2.b(adapter.appContext, 2131230908));
        } else {
            view.setBackground(F.c_2.b(adapter.appContext, android.R.color.transparent));
        }

    }

    public static Object applyHighlight(NotepadPagingAdapter adapter, boolean enabled, Highlighted highlighted, P5.j_2 continuation) {
        Object result = f6.v_2.w(f6.C_2.a, new HighlightTask(enabled, highlighted, adapter, null), continuation);
        return result;
    }

    /**
     * Listeners are held in a copy-on-write list so they may be added while states are being sent.
     * A newly added listener at once receives the current state if one exists.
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
     * Flattens the loaded pages into one list and keeps the placeholder counts on each side, for
     * example 3 pages of 20 with 0 and 40 placeholders gives a 60-item snapshot with counts 0 and
     * 40.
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

    public final Object submitData(F0_2 pagingData, P5.j_2 continuation) {
        l0.d_2 store = this.pagerStore;
        // Bumps the submit generation before queuing, so an earlier submission still in flight can
        // see it has been replaced.
        store.f.incrementAndGet();
        l0.c_2 core = store.e;
        I0_2 submitTask = new I0_2(core, pagingData, null);
        Object result = core.g.v(submitTask, continuation);
        O5.a_2 suspended = O5.a_2.COROUTINE_SUSPENDED;
        K5.k_2 unit = K5.k_2.a;
        // Returns either the suspension marker or Unit, never the task's own result.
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
        // Counts placeholders as well as loaded items.
        return this.pagerStore.e.d.e();
    }

    @Override
    public final int getItemViewType(int position) {
        return this.viewType;
    }

    @Override
    public final void onBindViewHolder(E0_2 holder, int position) {
        X5.i_2.e(holder, "holder");
        l0.d_2 store = this.pagerStore;

        Object value;
        try {
            // The flag is set only around this read so the store can tell a bind from other
            // access; finally clears it even if the lookup throws.
            store.d = true;
            value = store.e.b(position);
        } finally {
            store.d = false;
        }

        NoteData data = (NoteData) value;
        // A null value is a placeholder row; the holder is left as it was.
        if (data != null) {
            if (holder instanceof NoteListViewHolder) {
                NoteListViewHolder listHolder = (NoteListViewHolder) holder;
                // 8 is View.GONE. The overlay is hidden before the async bind so a recycled row
                // does not keep an earlier mark.
                listHolder.binding.overlayView.setVisibility(8);

                // 异步加载笔记内容
                NoteBindingCoroutine bindTask = new NoteBindingCoroutine(listHolder, data, listHolder.adapter, position, null);
                m6.d_2 defaultDispatcher = f6.C_2.a;
                // 已主线程启动
                f6.v_2.o(f6.v_2.b(k6.o_2.a), null, 0, new h2.d_2(bindTask, null), 3);
            }

            if (holder instanceof NoteGridViewHolder) {
                NoteGridViewHolder gridHolder = (NoteGridViewHolder) holder;
                gridHolder.binding.overlayView.setVisibility(8);

                // 异步加载笔记内容
                NoteItemBindingContinuation bindTask = new NoteItemBindingContinuation(gridHolder, data, gridHolder.adapter, position, null);
                m6.d_2 defaultDispatcher = f6.C_2.a;
                // 已主线程启动
                f6.v_2.o(f6.v_2.b(k6.o_2.a), null, 0, new h2.d_2(bindTask, null), 3);
            }

            if (holder instanceof BindingHolder) {
                BindingHolder bindingHolder = (BindingHolder) holder;
                // 异步加载笔记内容
                NoteBindContinuation bindTask = new NoteBindContinuation(bindingHolder, bindingHolder.adapter, data, position, null);
                m6.d_2 defaultDispatcher = f6.C_2.a;
                f6.v_2.o(f6.v_2.b(k6.o_2.a), null, 0, new h2.d_2(bindTask, null), 3);
            }
        }
    }

    @Override
    public final E0_2 onCreateViewHolder(ViewGroup parent, int type) {
        X5.i_2.e(parent, "parent");
        // Tracks which child view was not found; it starts as the last id checked so the failure
        // message names that one when every earlier view was present.
        int missingId = 2131362729;
        switch (type) {
            case 0: {
                View view = n0.a_2.g(parent, 2131558524, parent, false);
                // Every child the binding needs must be present in the inflated layout; the first
                // one missing ends the chain and the NullPointerException names it by resource
                // name.
                if ((ConstraintLayout) H0.B_2.g(view, 2131361953) != null) {
                    if ((ConstraintLayout) H0.B_2.g(view, 2131361956) != null) {
                        CardView cardView = (CardView) H0.B_2.g(view, 2131362027);
                        if (cardView != null) {
                            AppCompatImageView firstIcon = (AppCompatImageView) H0.B_2.g(view, 2131362162);
                            if (firstIcon != null) {
                                AppCompatImageView secondIcon = (AppCompatImageView) H0.B_2.g(view, 2131362187);
                                if (secondIcon != null) {
                                    AppCompatImageView thirdIcon = (AppCompatImageView) H0.B_2.g(view, 2131362224);
                                    if (thirdIcon != null) {
                                        AppCompatImageView fourthIcon = (AppCompatImageView) H0.B_2.g(view, 2131362234);
                                        if (fourthIcon != null) {
                                            if ((LinearLayout) H0.B_2.g(view, 2131362268) != null) {
                                                RecyclerView recyclerView = (RecyclerView) H0.B_2.g(view, 2131362499);
                                                if (recyclerView != null) {
                                                    AppCompatTextView firstText = (AppCompatTextView) H0.B_2.g(view, 2131362667);
                                                    if (firstText != null) {
                                                        AppCompatTextView secondText = (AppCompatTextView) H0.B_2.g(view, 2131362668);
                                                        if (secondText != null) {
                                                            AppCompatTextView thirdText = (AppCompatTextView) H0.B_2.g(view, 2131362713);
                                                            if (thirdText != null) {
                                                                View lineView = H0.B_2.g(view, 2131362729);
                                                                if (lineView != null) {
                                                                    ConstraintLayout layout = (ConstraintLayout) view;
                                                                    CardItemBinding binding = new CardItemBinding(layout, cardView, firstIcon, secondIcon,
                                                                            thirdIcon, fourthIcon, recyclerView, firstText, secondText, thirdText, lineView, 1);
                                                                    return new NoteListViewHolder(this, binding);
                                                                }
                                                            } else {
                                                                missingId = 2131362713;
                                                            }
                                                        } else {
                                                            missingId = 2131362668;
                                                        }
                                                    } else {
                                                        missingId = 2131362667;
                                                    }
                                                } else {
                                                    missingId = 2131362499;
                                                }
                                            } else {
                                                missingId = 2131362268;
                                            }
                                        } else {
                                            missingId = 2131362234;
                                        }
                                    } else {
                                        missingId = 2131362224;
                                    }
                                } else {
                                    missingId = 2131362187;
                                }
                            } else {
                                missingId = 2131362162;
                            }
                        } else {
                            missingId = 2131362027;
                        }
                    } else {
                        missingId = 2131361956;
                    }
                } else {
                    missingId = 2131361953;
                }
                String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
                throw new NullPointerException(message);
            }
            // Types 1 and any unknown value both build a grid card holder.
            case 1: {
                CardItemBinding binding = CardItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                return new NoteGridViewHolder(this, binding);
            }
            case 2: {
                View view = n0.a_2.g(parent, 2131558523, parent, false);
                if ((ConstraintLayout) H0.B_2.g(view, 2131361953) != null) {
                    AppCompatImageView firstIcon = (AppCompatImageView) H0.B_2.g(view, 2131362187);
                    if (firstIcon != null) {
                        AppCompatImageView secondIcon = (AppCompatImageView) H0.B_2.g(view, 2131362224);
                        if (secondIcon != null) {
                            AppCompatImageView thirdIcon = (AppCompatImageView) H0.B_2.g(view, 2131362234);
                            if (thirdIcon != null) {
                                AppCompatTextView firstText = (AppCompatTextView) H0.B_2.g(view, 2131362667);
                                if (firstText != null) {
                                    AppCompatTextView secondText = (AppCompatTextView) H0.B_2.g(view, 2131362713);
                                    if (secondText != null) {
                                        View lineView = H0.B_2.g(view, 2131362729);
                                        if (lineView != null) {
                                            ConstraintLayout layout = (ConstraintLayout) view;
                                            IconRowBinding binding = new IconRowBinding(layout, firstIcon, secondIcon, thirdIcon, firstText, secondText, lineView);
                                            return new BindingHolder(this, binding);
                                        }
                                    } else {
                                        missingId = 2131362713;
                                    }
                                } else {
                                    missingId = 2131362667;
                                }
                            } else {
                                missingId = 2131362234;
                            }
                        } else {
                            missingId = 2131362224;
                        }
                    } else {
                        missingId = 2131362187;
                    }
                } else {
                    missingId = 2131361953;
                }
                String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
                throw new NullPointerException(message);
            }
            default: {
                CardItemBinding binding = CardItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                return new NoteGridViewHolder(this, binding);
            }
        }
    }

    @Override
    public final void setHasStableIds(boolean hasStableIds) {
        // Stable ids are refused because items are matched by the diff callback, not by id.
        String message = "Stable ids are unsupported on PagingDataAdapter.";
        throw new UnsupportedOperationException(message);
    }

    @Override
    public final void setStateRestorationPolicy(androidx.recyclerview.widget.Y_2 strategy) {
        X5.i_2.e(strategy, "strategy");
        // Records that a policy was set from outside so the default PREVENT is not reapplied.
        this.stateRestorationLocked = true;
        super.setStateRestorationPolicy(strategy);
    }
}
