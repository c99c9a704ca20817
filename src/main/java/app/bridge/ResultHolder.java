/*
 * Routes callbacks from several listener interfaces into screens of a notepad app, and each method
 * casts the shared target field to the screen type it expects. Editor toolbar clicks either open a
 * sync bottom sheet or toggle the tool panel with a 300 ms fade, hiding the soft keyboard first.
 * Password entry and clearing launch a coroutine on the main dispatcher. Ad load results hide
 * parts of a dialog layout, and seek bar moves resize the appearance preview text. Calling a
 * method whose cast does not match the stored target throws ClassCastException.
 */
package app.bridge;

import app.ads.LoadResultListener;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.ResultReceiver;
import android.os.SystemClock;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.rendatra.notepad.model.theme.FontSizeNote;
import com.rendatra.notepad.ui.activity.AppAppearanceActivity;
import com.rendatra.notepad.ui.activity.CreateNotepadActivity;
import com.rendatra.notepad.ui.activity.FeedbackActivity;
import com.lannetix.are.activity.ItemToolClickListener;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Dispatchers;

import app.notepad.lock.LockScreenFragment;
import app.notepad.lock.LoadSuggestionsCoroutine;
import kotlinx.coroutines.CoroutineStart;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import kotlinx.coroutines.CoroutineScopeKt;

import kotlinx.coroutines.CoroutineDispatcher;

import layouts.SharedLayoutBinding;

import app.notepad.lock.CreateNoteDialogFragment;
import app.notepad.lock.SyncBottomSheetDialog;
import app.coroutines2.AppUtils;
import app.coroutines2.MainDispatcherLogger;
import app.ui.binding.AppearanceBinding;
import app.ui.binding.CreateNotepadBinding;
import app.prompts.PasswordCallback;
import com.warkiz.tickseekbar.OnSeekChangeListener;
import com.warkiz.tickseekbar.SeekParams;
import com.warkiz.tickseekbar.TickSeekBar;
import app.anim.HideOnEndListener;

public class ResultHolder implements
        PasswordCallback,
        OnSeekChangeListener,
        ItemToolClickListener,
        LoadResultListener {

    public static volatile ResultHolder instance;
    /**
     * Untyped on purpose: each callback casts it to its own expected activity or fragment, so one
     * instance only serves the callbacks matching what was stored here.
     */
    public Object target;
    // Selects which of the implemented roles this instance plays.
    public final int kind;

    /**
     * Null-checks the activity and stores it wrapped in a WeakReference, so target then holds the
     * reference rather than the activity itself, and the activity can still be collected.
     */
    public ResultHolder(FeedbackActivity activity) {
        kind = 17;
        Intrinsics.checkNotNullParameter(activity, "target");
        this.target = new WeakReference<FeedbackActivity>(activity);
    }

    /**
     * Stores both values as given, with no null check on target.
     */
    public ResultHolder(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void backgroundButtonOnClick() {
        CreateNotepadActivity createNotepadActivity = (CreateNotepadActivity) this.target;
        Intrinsics.checkNotNullParameter(createNotepadActivity, "listener");
        SyncBottomSheetDialog syncBottomSheetDialog = new SyncBottomSheetDialog();
        // The activity is set on the sheet's dialogState field before show is called.
        syncBottomSheetDialog.dialogState = createNotepadActivity;
        syncBottomSheetDialog.show(createNotepadActivity.getSupportFragmentManager(), syncBottomSheetDialog.getTag());
    }

    @Override
    public void onPasswordEntered(String password) {
        Intrinsics.checkNotNullParameter(password, "password");
        // The password and fragment are bundled into the action. The scope is built on the main
        // dispatcher with default start, so the block is scheduled at once and passes the action
        // and its continuation to MainDispatcherLogger.log.
        LoadSuggestionsCoroutine action = new LoadSuggestionsCoroutine(password, (LockScreenFragment) this.target, null);
        CoroutineDispatcher context = Dispatchers.getDefault();
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> MainDispatcherLogger.INSTANCE.log(action, continuation));
    }

    @Override
    public void moreButtonOnClick() {
        int requestCode = CreateNotepadActivity.requestCode;
        CreateNotepadActivity createNotepadActivity = (CreateNotepadActivity) this.target;
        // Acts as a toggle on the tool panel. If the panel is visible, it fades to alpha 0 over
        // 300 ms and the view is passed to HideOnEndListener with 8, the value of View.GONE.
        if (((CreateNotepadBinding) createNotepadActivity.getBinding()).toolPanel.getVisibility() == View.VISIBLE) {
            View view = ((CreateNotepadBinding) createNotepadActivity.getBinding()).toolPanel;
            view.animate()
                    .alpha(0f)
                    .setDuration(300)
                    .setListener(new HideOnEndListener(view, 8));
        } else {
            // The keyboard is hidden only when the activity's flag says it is shown, so the panel
            // does not open underneath it.
            if (createNotepadActivity.keyboardShown) {
                Window window = createNotepadActivity.getWindow();
                if (window != null) {
                    View currentFocus = window.getCurrentFocus();
                    // hideSoftInputFromWindow needs a window token from some view. When nothing
                    // has focus, a zero-size EditText tagged keyboardTagView is added once to the
                    // decor view, then found again by tag on later clicks.
                    if (currentFocus == null) {
                        View decorView = window.getDecorView();
                        currentFocus = decorView.findViewWithTag("keyboardTagView");
                        if (currentFocus == null) {
                            currentFocus = new EditText(window.getContext());
                            currentFocus.setTag("keyboardTagView");
                            ((ViewGroup) decorView).addView(currentFocus, 0, 0);
                        }
                        currentFocus.requestFocus();
                    }

                    // The string "input_method" is the value of Context.INPUT_METHOD_SERVICE.
                    InputMethodManager inputMethodManager = (InputMethodManager) createNotepadActivity.getApplicationContext().getSystemService("input_method");
                    if (inputMethodManager != null) {
                        inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                    }
                }
            }

            View view = ((CreateNotepadBinding) createNotepadActivity.getBinding()).toolPanel;
            view.setVisibility(View.VISIBLE);
            // Alpha is reset to 0 so the fade-in starts from invisible. A view left by the
            // fade-out would otherwise still be at 0 or at a partial value.
            view.setAlpha(0f);
            // Clearing the listener matters because a ViewPropertyAnimator keeps its listener
            // across animations. Without this, the HideOnEndListener left from a fade-out would
            // fire when this fade-in ends.
            view.animate().alpha(1f).setDuration(300).setListener(null);
        }
    }

    @Override
    public void onPasswordCleared() {
        // Same launch as onPasswordEntered, but it uses the constructor that takes no password.
        LoadSuggestionsCoroutine action = new LoadSuggestionsCoroutine((LockScreenFragment) this.target, null);
        CoroutineDispatcher context = Dispatchers.getDefault();
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> MainDispatcherLogger.INSTANCE.log(action, continuation));
    }

    @Override
    public void onFailure() {
        // A missing binding raises Kotlin's uninitialized-property exception, and the following
        // throw is never reached. Otherwise the content layout is set to 8, which is GONE.
        SharedLayoutBinding layoutHolder = ((CreateNoteDialogFragment) this.target).binding;
        if (layoutHolder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ConstraintLayout) layoutHolder.content).setVisibility(8);
    }

    @Override
    public void onSuccess() {
        // On a successful load only the shimmer layout is set to GONE, so the content stays
        // visible.
        SharedLayoutBinding layoutHolder = ((CreateNoteDialogFragment) this.target).binding;
        if (layoutHolder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ShimmerFrameLayout) layoutHolder.shimmer).setVisibility(8);
    }

    @Override
    public void onSeeking(SeekParams progress) {
        Intrinsics.checkNotNullParameter(progress, "seekParams");
        // The progress value is used directly as a list index. For example, progress 2 selects the
        // third FontSizeNote. A value outside the list throws IndexOutOfBoundsException. When
        // fontSizes is null, nothing changes, not even selectedIndex.
        int position = progress.progress;
        AppAppearanceActivity appAppearanceActivity = (AppAppearanceActivity) this.target;
        ArrayList arrayList = appAppearanceActivity.fontSizes;
        if (arrayList != null) {
            FontSizeNote fontSizeNote = (FontSizeNote) arrayList.get(position);
            appAppearanceActivity.selectedIndex = position;
            AppearanceBinding binding = (AppearanceBinding) appAppearanceActivity.getBinding();
            // Unit 0 passed to setTextSize is TypedValue.COMPLEX_UNIT_PX, so the value is applied
            // as raw pixels. The title, subtitle, body and note views take the dimen15 size.
            float dimensionSize = AppUtils.getDimensionSize(fontSizeNote.getDimen15ResourceIdByName(appAppearanceActivity), appAppearanceActivity);
            TextView textView = binding.previewTitle;
            textView.setTextSize(0, dimensionSize);
            float dimensionSize2 = AppUtils.getDimensionSize(fontSizeNote.getDimen15ResourceIdByName(appAppearanceActivity), appAppearanceActivity);
            TextView textView2 = binding.previewSubtitle;
            textView2.setTextSize(0, dimensionSize2);
            float dimensionSize3 = AppUtils.getDimensionSize(fontSizeNote.getDimen15ResourceIdByName(appAppearanceActivity), appAppearanceActivity);
            TextView textView3 = binding.previewBody;
            textView3.setTextSize(0, dimensionSize3);
            float dimensionSize4 = AppUtils.getDimensionSize(fontSizeNote.getDimen15ResourceIdByName(appAppearanceActivity), appAppearanceActivity);
            TextView textView4 = binding.previewNote;
            textView4.setTextSize(0, dimensionSize4);
            // The date, time and hint views take the smaller dimen12 size instead.
            float dimensionSize5 = AppUtils.getDimensionSize(fontSizeNote.getDimen12ResourceIdByName(appAppearanceActivity), appAppearanceActivity);
            TextView textView5 = binding.previewDate;
            textView5.setTextSize(0, dimensionSize5);
            float dimensionSize6 = AppUtils.getDimensionSize(fontSizeNote.getDimen12ResourceIdByName(appAppearanceActivity), appAppearanceActivity);
            TextView textView6 = binding.previewTime;
            textView6.setTextSize(0, dimensionSize6);
            float dimensionSize7 = AppUtils.getDimensionSize(fontSizeNote.getDimen12ResourceIdByName(appAppearanceActivity), appAppearanceActivity);
            TextView textView7 = binding.previewHint;
            textView7.setTextSize(0, dimensionSize7);
        }
    }

    /**
     * Left empty because only live progress changes the preview; touch start and stop need no
     * action.
     */
    @Override
    public void onStartTrackingTouch(TickSeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(TickSeekBar seekBar) {
    }
}

