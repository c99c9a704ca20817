package views;

import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadStateAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Passes the append load state of a paging list to its footer adapter. */
public final class LoadStateRelay implements Function1<CombinedLoadStates, Unit> {
    public final LoadStateAdapter<?> footer;
    public final int kind;

    public LoadStateRelay(LoadStateAdapter<?> footer, int kind) {
        this.footer = footer;
        this.kind = kind;
    }

    @Override
    public Unit invoke(CombinedLoadStates loadStates) {
        // Only the append state reaches the footer, so it shows loading and errors for later pages
        // only, never for a refresh or a prepend.
        footer.setLoadState(loadStates.getAppend());
        return Unit.INSTANCE;
    }
}
