/*
 * DispatchLambda is one Function1 class reused for many callbacks. The constructor stores a
 * captured target and an index, and invoke switches on the index, casts both the argument and the
 * target to the types that branch expects, and then does one action. Several branches only unwrap
 * a Boolean and pass it to another function, which can be another DispatchLambda, so instances can
 * be chained. Other branches complete a worker's result, update screen state, open apply dialogs
 * or configure dependency setup. The index and the target type must match, or the casts throw
 * ClassCastException.
 */
package common;

import com.bumptech.glide.Glide;

import androidx.core.content.res.ResourcesCompat;

import androidx.work.WorkInfo;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;


import app.adapters.ActionClickListener;
import app.adapters.NotepadPagingAdapter;
import app.adapters.ThemeBannerAdapter;

import app.ui.binding.SearchResultsBinding;
import app.ui.binding.BannerCardBinding;
import app.ui.binding.SettingsBinding;

import app.di.MainNavItem;
import app.di.NoteNavItem;

import kotlin.collections.CollectionsKt;
import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.KoinApplication;
import org.koin.core.module.Module;




import android.app.Dialog;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import base.ThemedActivity;

import com.rendatra.notepad.ads.MyApplication;
import com.rendatra.notepad.helper.workmanager.BackupAndRestoreDataWork;
import com.rendatra.notepad.helper.workmanager.DeleteNoteToLocalAndDriveWork;
import com.rendatra.notepad.helper.workmanager.UpdateOrInsertCategoryToLocalAndDriveWork;
import com.rendatra.notepad.helper.workmanager.UpdateOrInsertNoteToLocalAndDriveWork;
import com.rendatra.notepad.model.Note;
import com.rendatra.notepad.model.theme.FontNote;
import com.rendatra.notepad.model.theme.Theme;
import com.rendatra.notepad.ui.activity.ArchiveNotesActivity;
import com.rendatra.notepad.ui.activity.CategoryActivity;
import com.rendatra.notepad.ui.activity.DetailSettingActivity;
import com.rendatra.notepad.ui.activity.FeedbackActivity;
import com.rendatra.notepad.ui.activity.FontNoteDetailActivity;
import com.rendatra.notepad.ui.activity.SearchActivity;
import com.rendatra.notepad.ui.activity.SelectThemeActivity;
import com.rendatra.notepad.ui.activity.ThemeNoteDetailActivity;
import com.google.android.gms.internal.ads.Pi;
import com.google.android.gms.internal.ads.xD;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.lannetix.are.activity.FontBottomSheetDialogFragment;
import com.youth.banner.Banner;

import dialogbinding.DialogApplyBinding;

import app.notepad.lock.PremiumFragment;
import app.notepad.lock.SyncTimeCoroutineKt;



import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.ResultKt;
import kotlin.Pair;


import app.coroutines2.MainDispatcherLogger;
import app.notes.ops.NoteViewModel;
import app.notes.ops.ThemeSelectionState;
import app.notes.ops.Resource;


import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;


// Shared Function1 implementation; the index picks which captured action runs.
public final class DispatchLambda implements Function1 {
    /**
     * Selects the branch in invoke. It is fixed at construction, and an index with no case falls
     * to the default branch, which expects target to be a Ref.ObjectRef.
     */
    public final int index;
    /**
     * Held as Object; each branch casts it to the type that branch needs.
     */
    public final Object target;

    public DispatchLambda(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    /**
     * Every branch returns Unit except index 8, which returns whatever the font fragment's helper
     * returns.
     */
    @Override
    public final Object invoke(Object obj) {
        List adapterItems = null;
        int gone = 8;
        // Stays false unless branch 19 sees a SUCCEEDED state, so every other finished state
        // reports false.
        boolean succeeded = false;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        // No cast happens before this switch, so a mismatched argument only fails inside the
        // branch that uses it.
        switch (this.index) {
            case 0:
                // Runs as the startKoin configuration block: the argument is the application being
                // built and the target is the MyApplication instance used as Android context.
                KoinApplication koinApplication = (KoinApplication) obj;
                int appStable = MyApplication.stable;
                Intrinsics.checkNotNullParameter(koinApplication, "$this$startKoin");
                // (The decompiled body was androidContext() and modules() inlined from Koin, with
                // its logging.)
                KoinExtKt.androidContext(koinApplication, (MyApplication) target);
                // Both modules are registered in one call, and their definitions can be resolved
                // after this block returns.
                koinApplication.modules(CollectionsKt.listOf(new Module[]{MainNavItem.module, NoteNavItem.module}));
                return unit;
            case 1:
                Boolean checked = (Boolean) obj;
                // getClass() works as a null check here and in the other Boolean branches: a null
                // value throws NullPointerException before the target is called.
                checked.getClass();
                ((Function1) target).invoke(checked);
                return unit;
            case 2:
                Boolean granted = (Boolean) obj;
                granted.getClass();
                ((DispatchLambda) target).invoke(granted);
                return unit;
            case 3:
                Boolean toggled = (Boolean) obj;
                toggled.getClass();
                ((Function1) target).invoke(toggled);
                return unit;
            case 4:
                Boolean backupResult = (Boolean) obj;
                backupResult.getClass();
                ((BackupAndRestoreDataWork) target).resultState.complete(backupResult);
                return unit;
            case 5:
                Boolean deleteResult = (Boolean) obj;
                deleteResult.getClass();
                ((DeleteNoteToLocalAndDriveWork) target).resultState.complete(deleteResult);
                return unit;
            case 6:
                Boolean categoryResult = (Boolean) obj;
                categoryResult.getClass();
                ((UpdateOrInsertCategoryToLocalAndDriveWork) target).resultState.complete(categoryResult);
                return unit;
            case 7:
                Boolean noteResult = (Boolean) obj;
                noteResult.getClass();
                ((UpdateOrInsertNoteToLocalAndDriveWork) target).resultState.complete(noteResult);
                return unit;
            case 8:
                // Delegates to the fragment's static D with the chosen string and passes D's
                // result back as the return value.
                return FontBottomSheetDialogFragment.D((FontBottomSheetDialogFragment) target, (String) obj);
            case 9:
                Boolean archived = (Boolean) obj;
                archived.getClass();
                int archiveStable = ArchiveNotesActivity.stable;
                ((Function1) target).invoke(archived);
                return unit;
            case 10:
                String categoryName = (String) obj;
                int categoryStable = CategoryActivity.stable;
                Intrinsics.checkNotNullParameter(categoryName, "it");
                ((AppCompatEditText) ((Pi) target).q).setText(categoryName);
                return unit;
            case 11:
                Resource settingState = (Resource) obj;
                int settingStable = DetailSettingActivity.stable;
                // A null state or null data leaves the activity's previous settingItems unchanged.
                if (settingState != null) {
                    List settingItems = settingState.data;
                    if (settingItems != null) {
                        ((DetailSettingActivity) target).settingItems = settingItems;
                    }
                }
                return unit;
            case 12:
                List feedbackImages = (List) obj;
                ListAdapter adapterIv = ((FeedbackActivity) target).imageAdapter;
                // An unset imageAdapter raises the same error Kotlin uses for an uninitialized
                // lateinit property, before the list is read.
                if (adapterIv == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapterIv");
                    throw null;
                }
                // The images are copied into a separate list before submitList. A null input
                // submits null, which clears the adapter.
                if (feedbackImages != null) {
                    adapterItems = CollectionsKt.toList((Collection) feedbackImages);
                }
                adapterIv.submitList(adapterItems);
                return unit;
            case 13:
                FontNote fontNote = (FontNote) obj;
                int fontStable = FontNoteDetailActivity.stable;
                Intrinsics.checkNotNullParameter(fontNote, "it");
                FontNoteDetailActivity fontActivity = (FontNoteDetailActivity) target;
                DialogApplyBinding fontBinding = DialogApplyBinding.inflate(fontActivity.getLayoutInflater());
                AppCompatButton fontApplyButton = (AppCompatButton) fontBinding.btnApply;
                // Builds the dialog with a theme resource id and sets the window background before
                // the content view is attached.
                Dialog dialog = new Dialog(fontActivity, 2132017978);
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setBackgroundDrawableResource(17170445);
                }
                dialog.setContentView((RelativeLayout) fontBinding.root);
                // Any failure while filling the preview is caught and discarded, so the dialog
                // still gets its click handler and is shown.
                try {
                    ((ConstraintLayout) fontBinding.layoutFontPreview).setVisibility(0);
                    ((MaterialCardView) fontBinding.cardThemePreview).setVisibility(4);
                    ((AppCompatTextView) fontBinding.tvFontPreview).setTypeface(ResourcesCompat.getFont(fontActivity, fontNote.getFontBoldResourceIdByName(fontActivity)));
                    ((TextView) fontBinding.tvMessage).setText(fontActivity.getString(2131952079));
                    fontApplyButton.setText(fontActivity.getString(2131951907));
                    fontApplyButton.setAllCaps(true);
                } catch (Throwable e) {
                    ResultKt.createFailure(e);
                }
                // The listener gets the activity, the font and the dialog, so its action can act
                // on the chosen font and on the dialog. Mode 8 here differs from mode 9 in the
                // theme dialog.
                fontApplyButton.setOnClickListener(new ActionClickListener(fontActivity, fontNote, dialog, 8));
                dialog.show();
                return unit;
            case 14:
                Pair layoutPair = (Pair) obj;
                int searchStable = SearchActivity.stable;
                Intrinsics.checkNotNullParameter(layoutPair, "it");
                SearchActivity searchActivity = (SearchActivity) target;
                ((SearchResultsBinding) searchActivity.getBinding()).list.setLayoutManager((RecyclerView.LayoutManager) layoutPair.getSecond());
                NotepadPagingAdapter noteAdapter = searchActivity.resultAdapter;
                // The layout manager is applied even when the adapter does not exist yet; only the
                // viewType update is skipped then.
                if (noteAdapter != null) {
                    noteAdapter.viewType = ((Number) layoutPair.getFirst()).intValue();
                }
                return unit;
            case 15:
                ThemeSelectionState themeState = (ThemeSelectionState) obj;
                int selectThemeStable = SelectThemeActivity.stable;
                // A null state or null items does nothing. Otherwise a new ThemeBannerAdapter is
                // created from the list and attached to the banner each time this runs.
                if (themeState != null) {
                    List themes = themeState.items;
                    if (themes != null) {
                        ThemedActivity selectThemeActivity = (SelectThemeActivity) target;
                        BannerCardBinding themeBinding = (BannerCardBinding) selectThemeActivity.getBinding();
                        ThemeBannerAdapter bannerAdapter = new ThemeBannerAdapter(themes);
                        Banner banner = themeBinding.banner;
                        banner.setAdapter(bannerAdapter);
                        banner.setBannerGalleryEffect(50, 10);
                        // The page-change listener captures the activity and the same theme list
                        // that the adapter was built from, so page positions map onto that list.
                        banner.addOnPageChangeListener(new xD(5, selectThemeActivity, themes));
                    }
                }
                return unit;
            case 16:
                Theme theme = (Theme) obj;
                int themeStable = ThemeNoteDetailActivity.stable;
                Intrinsics.checkNotNullParameter(theme, "it");
                ThemeNoteDetailActivity themeActivity = (ThemeNoteDetailActivity) target;
                DialogApplyBinding themeDialogBinding = DialogApplyBinding.inflate(themeActivity.getLayoutInflater());
                Dialog themeDialog = new Dialog(themeActivity, 2132017978);
                Window themeWindow = themeDialog.getWindow();
                if (themeWindow != null) {
                    themeWindow.setBackgroundDrawableResource(17170445);
                }
                themeDialog.setContentView((RelativeLayout) themeDialogBinding.root);
                // A failed image load request is caught and discarded, and the message, button and
                // dialog are still set up and shown.
                try {
                    Glide.with(themeActivity).load(theme.getPathTheme()).into((AppCompatImageView) themeDialogBinding.ivThemePreview);
                } catch (Throwable e) {
                    ResultKt.createFailure(e);
                }
                ((TextView) themeDialogBinding.tvMessage).setText(themeActivity.getString(2131952082));
                AppCompatButton themeApplyButton = (AppCompatButton) themeDialogBinding.btnApply;
                themeApplyButton.setText(themeActivity.getString(2131951907));
                themeApplyButton.setAllCaps(true);
                themeApplyButton.setOnClickListener(new ActionClickListener(themeActivity, theme, themeDialog, 9));
                themeDialog.show();
                return unit;
            // case 17 (the category-tabs fragment's state observer) had no creator: the tabs
            // screen it drove (TabsFragment, its binding and pager adapter) is not in the app; the case is kept, not compiled, in left-out/common/DispatchLambda.tabs.java.
            case 18:
                // Receives the finished sync's success flag and updates the settings screen from
                // it.
                PremiumFragment syncFragment = (PremiumFragment) target;
                boolean syncSucceeded = ((Boolean) obj).booleanValue();
                Lazy viewModel = syncFragment.viewModel;
                try {
                    SettingsBinding syncBinding = (SettingsBinding) syncFragment.binding;
                    // If the binding is null, checkNotNull throws and the catch below swallows it.
                    // The coroutine launch and both view model events are then skipped.
                    Intrinsics.checkNotNull(syncBinding);
                    // Stops the sync icon's animation before the sync time is updated.
                    syncBinding.syncIcon.clearAnimation();
                                        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                    // Launches on a new main-dispatcher scope created here, running
                    // syncTimeCoroutine with the fragment and the flag through the logger. After
                    // the launch, refreshEvent and reloadEvent are set to Unit, so observers of
                    // both events run.
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> MainDispatcherLogger.INSTANCE.log(cont -> SyncTimeCoroutineKt.syncTimeCoroutine(syncFragment, syncSucceeded, cont), continuation));
                    ((NoteViewModel) viewModel.getValue()).refreshEvent.setValue(unit);
                    ((NoteViewModel) viewModel.getValue()).reloadEvent.setValue(unit);
                } catch (Throwable e) {
                    ResultKt.createFailure(e);
                }
                return unit;
            case 19:
                WorkInfo workInfo = (WorkInfo) obj;
                // Only finished states are reported: SUCCEEDED gives true, and FAILED or CANCELLED
                // give false. Enqueued, running or blocked updates and a null WorkInfo are
                // ignored.
                if (workInfo != null) {
                    WorkInfo.State workState = workInfo.getState();
                    if (workState.isFinished()) {
                        if (workState == WorkInfo.State.SUCCEEDED) {
                            succeeded = true;
                        }
                        ((Function1) target).invoke(Boolean.valueOf(succeeded));
                    }
                }
                return unit;
            case 20:
                Boolean forwarded = (Boolean) obj;
                forwarded.getClass();
                ((DispatchLambda) target).invoke(forwarded);
                return unit;
            case 21:
                Boolean relayed = (Boolean) obj;
                relayed.getClass();
                ((DispatchLambda) target).invoke(relayed);
                return unit;
            default:
                // Any other index, including 17 and values above 21, stores the argument as a Note
                // into the shared ObjectRef, so code holding the same ref sees the new note. An
                // argument that is not a Note throws ClassCastException.
                Note note = (Note) obj;
                ((Ref.ObjectRef) target).element = note;
                return unit;
        }
    }
}
