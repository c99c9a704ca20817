package app.adapters;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.SearchView;

import app.coroutines2.DefaultDispatcherLogger;
import app.notepad.coroutines.SearchTask;
import app.util.Wrapper;
import com.rendatra.notepad.model.CheckList;
import com.rendatra.notepad.ui.activity.SearchActivity;
import com.google.android.material.textfield.TextInputLayout;

import coroutine.CoroutineDispatchers;
import coroutine.DispatcherSource;
import coroutine.TaskHandle;
import dispatch.IoDispatchers;
import scheduling.DispatcherContext;
import search.SearchFilter;
import search.SearchSuspendLambda;
import widgets.SearchQueryListener;

/**
 * One watcher class serving several targets; mode selects the behaviour and fixes the runtime type
 * target must have.
 */
public final class TextChangeWatcher implements TextWatcher {

    public final int mode;
    public final Object target;



    @Override
    public void afterTextChanged(Editable editable) {
        switch (mode) {
            case 0: {
                // Mode 0: target must be a CheckList; its content follows every edit.
                CheckList checkList = (CheckList) target;
                checkList.getContentCheckList().setContent(String.valueOf(editable));
                break;
            }
            case 1: {
                // Mode 1: target must be a TextInputLayout; state refresh runs first, then the
                // optional text-dependent updates guarded by its flags.
                TextInputLayout textInputLayout = (TextInputLayout) target;
                textInputLayout.u(!textInputLayout.Q0_3, false);
                if (textInputLayout.B) {
                    textInputLayout.n(editable);
                }
                if (textInputLayout.J_3) {
                    textInputLayout.v(editable);
                }
                break;
            }
        }
    }

    private void onEditableUpdated(Editable editable) {
    }

    private void onEditableFinished(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        // No mode reacts before a change; all work happens in onTextChanged or afterTextChanged.
        switch (mode) {
            case 0: {

                break;
            }
            case 1:
                break;
        }
    }

    private void onTextInserted(int start, int before, int count, CharSequence sequence) {
    }

    private void onTextDeleted(int start, int before, int count, CharSequence sequence) {
    }

    private void onTextUpdated(int start, int before, int count, CharSequence sequence) {
    }

    private void onTextReplaced(int start, int before, int count, CharSequence sequence) {
    }

    private void onTextCommitted(int start, int before, int count, CharSequence sequence) {
    }

    private void onTextComposing(int start, int before, int count, CharSequence sequence) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        switch (mode) {
            case 0: {

                break;
            }
            case 1: {

                break;
            }
            // Mode 2: target must be a SearchFilter; each change launches a new task and earlier
            // ones are not cancelled.
            case 2: {
                if (charSequence != null) {
                    SearchSuspendLambda searchSuspendLambda =
                            new SearchSuspendLambda(
                                    charSequence,
                                    (SearchFilter) target,
                                    null
                            );
                    CoroutineDispatchers.launchTask(
                            CoroutineDispatchers.createScope(DispatcherSource.defaultDispatcher),
                            null,
                            0,
                            new DefaultDispatcherLogger(searchSuspendLambda, null),
                            3
                    );
                }
                break;
            }
            // Any mode other than 0 to 2 treats target as a SearchView.
            default: {
                SearchView searchView = (SearchView) target;

                // Stores the field text in r0 while testing it for emptiness.
                boolean isEmpty = TextUtils.isEmpty(searchView.r0
                        = searchView.G.getText());
                searchView.x(!isEmpty);
                int visibility = View.GONE;
                // The two views swap visibility only when p0 is set, i0 is clear and the text is
                // empty; otherwise N is hidden.
                if (searchView.p0 && !searchView.i0 && isEmpty) {
                    searchView.L.setVisibility(View.GONE);
                    visibility = View.VISIBLE;
                }
                searchView.N.setVisibility(visibility);
                searchView.t();
                searchView.w();
                // Skips the listener when the text equals the last seen query in q0, so repeated
                // identical callbacks start no search.
                if (searchView.e0 != null &&
                        !TextUtils.equals(charSequence,
                                searchView.q0)
                ) {
                    SearchQueryListener queryListener
                            = searchView.e0;
                    String s = charSequence.toString();
                    Wrapper handler = (Wrapper) queryListener;
                    if (s == null) {
                        handler.getClass();
                    } else {
                        SearchActivity host = (SearchActivity) handler.target;
                        TaskHandle searchHandler = host.searchJob;
                        // Cancels the running search before starting another so only the latest
                        // query's results arrive.
                        if (searchHandler != null) {
                            searchHandler.cancel(null);
                        }
                        // Unused; the new search runs on the IO dispatcher scope below.
                        DispatcherContext io = DispatcherSource.defaultDispatcher;
                        host.searchJob =
                                CoroutineDispatchers.launchTask(
                                        CoroutineDispatchers.createScope(IoDispatchers.dispatcher),
                                        null,
                                        0,
                                        new SearchTask(null, host, s),
                                        3
                                );

                    }

                }
                // Recorded after notification so the next comparison is against this text; it is
                // updated even when no listener is set.
                searchView.q0 = charSequence.toString();
                break;
            }
        }
    }

    public TextChangeWatcher(Object target, int mode) {
        super();
        this.mode = mode;
        this.target = target;
    }
}
