package viewmodels;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import app.notes.ops.BackgroundViewModel;
import app.notes.ops.CategoryLoadTask;

/**
 * The Style tab's load block (SettingsFragment launches it on the view model's scope on IO): loads
 * the background groups into the background view model's notesData.
 * The Continuation argument is the lambda's completion slot (null when launched); launch hands the
 * running coroutine's continuation to invoke.
 */
public final class SettingsFragmentProvider6 implements Function2 {
    public final BackgroundViewModel viewModel;

    /**
     * The completion argument is not kept; only the view model is stored.
     */
    public SettingsFragmentProvider6(BackgroundViewModel viewModel, Continuation completion) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // run's result is returned unchanged, so if run suspends, the launched coroutine suspends
        // with it until the background groups are loaded.
        return new CategoryLoadTask(this.viewModel).run((Continuation) continuation);
    }
}
