/*
 * Handles clicks for many unrelated screens through one listener class. The constructor stores a
 * target object and an action code, and onClick switches on the code and casts the target to the
 * type that branch expects. The branches open dialogs (add-category, feedback, create-note), start
 * or finish activities, submit feedback on a background coroutine, or hand the click to another
 * object's handler. Each code must be paired with a matching target, because a mismatch fails with
 * ClassCastException when the view is clicked.
 */
package app.adapters;

import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import app.handlers.DismissClickListener;
import actions.FeedbackSubmitCoroutine;
import binding.FeedbackBinding;
import callbacks.CategoryPickerListener;
import com.lannetix.are.custom.PaddingDecoration;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import app.coroutines2.DefaultDispatcherLogger;
import dialogs.ConfirmDialogFragment;
import app.notepad.lock.CreateNoteDialogFragment;
import app.notepad.lock.FeedbackDialogFragment;
import app.notepad.lock.NoteCalendarFragment;
import common.DispatchLambda;
import registry.ScopeRegistry;
import androidx.activity.result.ActivityResultLauncher;
import kotlin.collections.CollectionsKt;

import com.rendatra.notepad.R;
import com.rendatra.notepad.ui.activity.CategoryActivity;
import com.rendatra.notepad.ui.activity.FeedbackActivity;
import com.rendatra.notepad.ui.activity.MainActivity;
import com.rendatra.notepad.ui.activity.SearchActivity;
import com.rendatra.notepad.ui.activity.SelectLanguageActivity;
import com.rendatra.notepad.ui.activity.SelectNoteWidgetActivity;
import com.rendatra.notepad.ui.activity.SelectThemeActivity;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.gms.internal.ads.Pi;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lannetix.are.activity.VideoAndImageGallery;
import com.lannetix.are.toolbar.items.AbstractItem;

import java.util.ArrayList;

public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * Selects the onClick branch. Any code without its own case, such as 3 to 6, falls to the
     * default branch.
     */
    public final int actionType;
    /**
     * The object the action works on. Its runtime type must match the cast in the branch chosen by
     * actionType.
     */
    public final Object target;

    public ActionClickListener2(Object target, int actionType) {
        this.actionType = actionType;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (actionType) {
            case 0: {
                // Code 0: the target is a CategoryPickerAdapter whose listener must be a
                // CategoryPickerListener, and the click is handed to its onAddCategory.
                Object pickerAdapter = this.target;
                ((CategoryPickerListener) ((CategoryPickerAdapter) pickerAdapter).listener).onAddCategory();
                return;
            }
            case 1: {
                // Code 1 is set on the add row of the category list. It builds and shows a dialog
                // for naming a new category, with preset names offered as items.
                SelectionListAdapter selectionListAdapter = (SelectionListAdapter) this.target;
                CategoryActivity categoryActivity = (CategoryActivity) selectionListAdapter.listener;
                View inflate = categoryActivity.getLayoutInflater().inflate(R.layout.menu_add_category, null, false);
                Pi pi = Pi.bindMenuAddCategory(inflate);
                RelativeLayout layout = (RelativeLayout) inflate;
                RecyclerView recyclerView = pi.recyclerView;
                TextView okText = pi.okText;
                TextView cancelText = pi.cancelText;
                Dialog categoryDialog = new Dialog(categoryActivity, 2132017978);
                Window window = categoryDialog.getWindow();
                // getWindow can return null, so the transparent background is applied only when a
                // window exists.
                if (window != null) {
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                }
                categoryDialog.setContentView(layout);
                // Six preset category names, read from string resources at click time so they
                // follow the current locale.
                ArrayList itemsList = CollectionsKt.arrayListOf(new String[]{categoryActivity.getString(R.string.cate_study_others), categoryActivity.getString(R.string.cate_study), categoryActivity.getString(R.string.cate_work), categoryActivity.getString(R.string.cate_health_medical), categoryActivity.getString(R.string.cate_traveling), categoryActivity.getString(R.string.cate_shopping)});
                // The adapter is created with DIFF_CALLBACK and mode 3, and the
                // FlexboxLayoutManager set below lays its rows out as wrapping items.
                WidgetColorAdapter adapter = new WidgetColorAdapter(WidgetColorAdapter.DIFF_CALLBACK, 3);
                recyclerView.setAdapter(adapter);

                // One spacing dimension is used for all four padding sides of each item.
                int spacing = categoryActivity.getResources().getDimensionPixelSize(R.dimen.spacing_main_periods);
                recyclerView.addItemDecoration(new PaddingDecoration(spacing, spacing, spacing, spacing, false));
                recyclerView.setLayoutManager(new FlexboxLayoutManager(categoryActivity));
                adapter.submitList(itemsList);

                adapter.callback = new DispatchLambda(pi, 10);
                cancelText.setOnClickListener(new DismissClickListener(categoryDialog, 1));
                // The OK button gets an ActionClickListener in mode 4 that holds the activity, the
                // dialog and this layout's bound views.
                okText.setOnClickListener(new ActionClickListener(categoryActivity, categoryDialog, pi, 4));
                categoryDialog.show();
                return;
            }
            case 2: {
                // Code 2: the target is a WidgetColorAdapter whose callback field must hold the
                // FeedbackActivity. The dialog fragment receives that activity as a field, not
                // through arguments.
                FeedbackActivity feedbackActivity = (FeedbackActivity) ((WidgetColorAdapter) this.target).callback;
                FeedbackDialogFragment feedbackDialogFragment = new FeedbackDialogFragment();
                feedbackDialogFragment.activity = feedbackActivity;
                feedbackDialogFragment.show(feedbackActivity.getSupportFragmentManager(), feedbackDialogFragment.getTag());
                return;
            }
            case 7:
                VideoAndImageGallery.D((VideoAndImageGallery) this.target, view);
                return;
            case 8:
                AbstractItem.a((AbstractItem) this.target, view);
                return;
            case 9: {
                int id2 = FeedbackActivity.DEFAULT_VALUE;
                // Code 9: sends the text typed in the feedback input.
                FeedbackActivity feedbackActivity2 = (FeedbackActivity) this.target;

                FeedbackBinding binding = (FeedbackBinding) feedbackActivity2.getBinding();
                // String.valueOf turns a null Editable into the four-character text null, so the
                // coroutine always receives a non-null string.
                String feedbackText = String.valueOf(binding.input.getText());
                try {
                    FeedbackSubmitCoroutine submitCoroutine = new FeedbackSubmitCoroutine(feedbackActivity2, feedbackText, null);
                    // The coroutine runs on a new scope over Dispatchers.IO, so it is not
                    // cancelled when the activity finishes.
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> DefaultDispatcherLogger.INSTANCE.log((Function1) submitCoroutine, cont));
                } catch (Throwable e) {
                    // Anything thrown while creating or launching the coroutine is caught here, so
                    // the launch step does not throw out of the click handler.
                    ResultKt.createFailure(e);
                }
                return;
            }
            case 10: {
                // Code 10: goes through the back-press dispatcher, so any registered back
                // callbacks run before the default back behaviour.
                int id4 = SearchActivity.INITIAL_TAB;
                SearchActivity searchActivity = (SearchActivity) this.target;
                searchActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            case 11: {
                SelectLanguageActivity selectLanguageActivity = (SelectLanguageActivity) this.target;
                // Code 11: the chosen language is registered before either exit path, so it is in
                // place for both the first-run flow and a later change.
                ScopeRegistry.register(selectLanguageActivity, selectLanguageActivity.currentLanguage);
                // On the first change the flow moves on to theme selection and this screen closes.
                // Otherwise the caller receives -1, which is Activity.RESULT_OK, and this screen
                // closes.
                if (selectLanguageActivity.isFirstChange) {
                    Bundle bundle = new Bundle();
                    bundle.putString("language", selectLanguageActivity.currentLanguage);
                    FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(selectLanguageActivity);
                    firebaseAnalytics.logEvent("Note_Select_Language_Is_OK", bundle);
                    selectLanguageActivity.startActivity(new Intent(selectLanguageActivity, SelectThemeActivity.class));
                    selectLanguageActivity.finish();
                } else {
                    selectLanguageActivity.setResult(-1);
                    selectLanguageActivity.finish();
                }
                return;
            }
            case 12: {
                int id5 = SelectNoteWidgetActivity.DEFAULT_TYPE;
                SelectNoteWidgetActivity noteWidgetActivity = (SelectNoteWidgetActivity) this.target;
                // Code 12: opens the main screen. This activity is not finished, so it stays on
                // the back stack.
                noteWidgetActivity.startActivity(new Intent(noteWidgetActivity, MainActivity.class));
                return;
            }
            case 13: {
                NoteCalendarFragment noteCalendarFragment = (NoteCalendarFragment) this.target;
                // Code 13: the dialog is handed the fragment's existing result launcher, so any
                // launch it makes reports its result through that launcher.
                ActivityResultLauncher launcher = noteCalendarFragment.resultLauncher;
                CreateNoteDialogFragment createNoteDialogFragment = new CreateNoteDialogFragment();
                createNoteDialogFragment.noteLauncher = launcher;
                // Shown on the hosting activity's fragment manager. requireActivity throws
                // IllegalStateException if the fragment is not attached.
                createNoteDialogFragment.show(noteCalendarFragment.requireActivity().getSupportFragmentManager(), createNoteDialogFragment.getTag());
                return;
            }
            default: {
                // Default branch, for every code without its own case: the target must be a
                // ConfirmDialogFragment, which is dismissed.
                ConfirmDialogFragment confirmDialogFragment = (ConfirmDialogFragment) this.target;
                confirmDialogFragment.dismiss();
            }
        }
    }
}
