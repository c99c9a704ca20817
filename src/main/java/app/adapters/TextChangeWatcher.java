/*
 * Keeps edited text in sync with a model or starts a search, depending on the mode number passed
 * to the constructor. In mode 0, each finished edit copies the whole text into the content of the
 * CheckList given as the target. In mode 2, each text change with a non-null sequence launches a
 * coroutine that runs a search with the new text against the SearchFilter target. Every other mode
 * and callback does nothing.
 */
package app.adapters;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.SearchView;

import app.coroutines2.DefaultDispatcherLogger;
import com.rendatra.notepad.model.CheckList;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import search.SearchFilter;
import search.SearchSuspendLambda;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

public final class TextChangeWatcher implements TextWatcher {

    /**
     * Fixed at construction; it decides both which callback acts and which type the target is cast
     * to, so they must match.
     */
    public final int mode;
    public final Object target;



    @Override
    public void afterTextChanged(Editable editable) {
        switch (mode) {
            case 0: {
                // In mode 0 the target must be a CheckList, or this cast throws
                // ClassCastException.
                CheckList checkList = (CheckList) target;
                // The full current text replaces the stored content on every edit; String.valueOf
                // turns a null Editable into the text "null".
                checkList.getContentCheckList().setContent(String.valueOf(editable));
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
            case 2: {
                // A null sequence launches no search.
                if (charSequence != null) {
                    // The target must be a SearchFilter in mode 2; the trailing null is passed as
                    // the lambda's continuation argument.
                    SearchSuspendLambda searchSuspendLambda =
                            new SearchSuspendLambda(
                                    charSequence,
                                    (SearchFilter) target,
                                    null
                            );
                    // Each keystroke builds a new scope on the default dispatcher and launches
                    // into it; nothing here cancels an earlier launch, so several searches may be
                    // running at the same time.
                    BuildersKt.launch(
                            CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()),
                            EmptyCoroutineContext.INSTANCE,
                            CoroutineStart.DEFAULT,
                            (scope, continuation) -> DefaultDispatcherLogger.INSTANCE.log(searchSuspendLambda, continuation)
                    );
                }
                break;
            }
        }
    }

    /**
     * The order of the arguments is target first, then mode.
     */
    public TextChangeWatcher(Object target, int mode) {
        super();
        this.mode = mode;
        this.target = target;
    }
}
