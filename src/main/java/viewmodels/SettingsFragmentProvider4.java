package viewmodels;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import app.notes.ops.NotesRepository;
import app.notes.ops.FontsLoadTask;

/**
 * The Style tab's load block (SettingsFragment launches it on the view model's scope on IO): loads
 * the fonts into the theme view model's secondaryData.
 * The Continuation argument is the lambda's completion slot (null when launched); launch hands the
 * running coroutine's continuation to invoke.
 */
public final class SettingsFragmentProvider4 implements Function2 {
    public final NotesRepository viewModel;

    /**
     * The completion argument is not kept; only the view model is stored.
     */
    public SettingsFragmentProvider4(NotesRepository viewModel, Continuation completion) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // run's result is returned unchanged, so if run suspends, the launched coroutine suspends
        // with it until the fonts are loaded.
        return new FontsLoadTask(this.viewModel).run((Continuation) continuation);
    }
}
