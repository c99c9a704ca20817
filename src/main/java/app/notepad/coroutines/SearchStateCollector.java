/*
 * Suspend lambda that reacts to each CombinedLoadStates emitted for the search results. It shows
 * the progress view while the refresh load is running. Once refresh is not loading, it swaps
 * between the result list and the loadingAnimation view, depending on whether the adapter holds
 * any items. Each emission gets its own instance through create, which stores the emitted value in
 * state before invokeSuspend reads it.
 */
package app.notepad.coroutines;

import kotlin.ResultKt;
import android.widget.ProgressBar;
import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;

import app.adapters.NotepadPagingAdapter;
import app.ui.binding.SearchResultsBinding;

import com.rendatra.notepad.ui.activity.SearchActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SearchStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchActivity activity;
    /**
     * Set only in create; an instance run without going through create has a null state and fails
     * at getRefresh.
     */
    public Object state;

    public SearchStateCollector(SearchActivity searchActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = searchActivity;
    }

    @Override
    public Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        CombinedLoadStates loadStates = (CombinedLoadStates) this.state;
        // The view cast to ProgressBar is VISIBLE (0) only while refresh is Loading and GONE (8)
        // otherwise, including on an error.
        int n = SearchActivity.INITIAL_TAB;
        ((ProgressBar) ((SearchResultsBinding) this.activity.getBinding()).emptyState.getRoot()).setVisibility(loadStates.getRefresh() instanceof LoadState.Loading ? 0 : 8);
        // A LoadState.Error refresh skips this block, so the list and loadingAnimation keep
        // whatever visibility they had.
        if (loadStates.getRefresh() instanceof LoadState.NotLoading) {
            NotepadPagingAdapter resultAdapter = this.activity.resultAdapter;
            // Without an adapter, only the progress view changes.
            if (resultAdapter != null) {
                // Once loading has finished, show either the results or the empty view.
                if (resultAdapter.snapshot().getItems().isEmpty()) {
                    SearchResultsBinding searchResultsBinding = (SearchResultsBinding) this.activity.getBinding();
                    searchResultsBinding.list.setVisibility(8);
                    searchResultsBinding.loadingAnimation.setVisibility(0);
                } else {
                    SearchResultsBinding searchResultsBinding = (SearchResultsBinding) this.activity.getBinding();
                    searchResultsBinding.list.setVisibility(0);
                    searchResultsBinding.loadingAnimation.setVisibility(8);
                }
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        SearchStateCollector searchStateCollector = new SearchStateCollector(this.activity, continuation);
        searchStateCollector.state = object;
        return searchStateCollector;
    }

    @Override
    public Object invoke(Object object, Object object2) {
        return ((SearchStateCollector) this.create(object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }
}
