/*
 * Suspend lambda that runs one search for SearchActivity: it cleans the captured query and passes
 * the result to searchNotes, finishing in a single step without suspending.
 */
package app.notepad.coroutines;

import kotlin.ResultKt;
import com.rendatra.notepad.ui.activity.SearchActivity;

import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class SearchQueryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String query;
    public final SearchActivity activity;

    public SearchQueryCoroutine(Continuation continuation, SearchActivity searchActivity, String query) {
        super(2, continuation);
        this.query = query;
        this.activity = searchActivity;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any work is done.
        ResultKt.throwOnFailure(object);
        // Strip the characters '*', '"' and '-' from the query before searching.
        Pattern pattern = Pattern.compile("[*\"-]");
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
        String input = this.query;
        Intrinsics.checkNotNullParameter(input, "input");
        // A '-' at the end of a character class is literal. For example, the query "note" -draft*
        // becomes note draft, with the space kept.
        String cleanedQuery = pattern.matcher(input).replaceAll("");
        Intrinsics.checkNotNullExpressionValue(cleanedQuery, "replaceAll(...)");
        int n = SearchActivity.INITIAL_TAB;
        this.activity.searchNotes(cleanedQuery);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        // The scope argument is ignored; each new instance reuses the same activity and query.
        return new SearchQueryCoroutine(continuation, this.activity, this.query);
    }

    @Override
    public Object invoke(Object object, Object object2) {
        // invoke creates a fresh lambda and runs it straight to completion with Unit as its resume
        // value.
        return ((SearchQueryCoroutine) this.create((kotlinx.coroutines.CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }
}
