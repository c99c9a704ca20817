package common;

import com.bumptech.glide.Glide;

import H.q_2;

import H0.A_2;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import L5.j_2;

import adapter.ApplyClickListener;
import adapter.SearchNoteAdapter;
import adapter.TabsPagerAdapter;
import app.adapters.ThemeBannerAdapter;

import databinding.ActivitySearchBinding;
import databinding.ActivitySelectThemeBinding;
import databinding.FragmentSyncBinding;

import app.di.MainNavItem;
import app.di.NoteNavItem;

import kotlin.collections.CollectionsKt;
import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.KoinApplication;
import org.koin.core.module.Module;

import X3.e_2;

import callback.BooleanCallback;
import callback.ToggleCallback;

import a4.n_2;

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
import androidx.recyclerview.widget.O_2;
import androidx.recyclerview.widget.l0_2;
import androidx.viewpager2.widget.ViewPager2;

import base.BaseActivity;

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

import fragment.SyncFragment;
import fragment.SyncResultBlock;
import fragment.TabsFragment;

import fragmentbinding.FragmentTabsBinding;

import handler.ArchiveResultHandler;
import handler.TabTitleStrategy;
import handler.WorkResultHandler;

import f6.C_2;
import f6.v_2;

import layoutbinding.LayoutLoadingBinding;

import task.SafeCoroutineBlock;

import viewmodel.SettingState;
import viewmodel.SyncViewModel;
import viewmodel.TabsState;
import viewmodel.ThemeState;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import x1.w_2;

// Shared Function1 implementation; the index picks which captured action runs.
public final class DispatchLambda implements Function1 {
    /**
     * Selects the branch in invoke; each value expects a specific target type and argument type,
     * so a mismatched pair fails with ClassCastException at call time.
     */
    public final int index;
    public final Object target;

    public DispatchLambda(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        // Stays null unless feedback images arrive, so a null list submits null to the adapter and
        // clears it.
        List adapterItems = null;
        // Holds View.GONE so a tab state that is not loading hides the progress bar.
        int gone = 8;
        boolean succeeded = false;
        Unit unit = Unit.INSTANCE;
        // Cast differently in each branch; the constructor does not check its type against the
        // index.
        Object target = this.target;
        switch (this.index) {
            // Koin startup: the Android context module is registered before the app and UI modules
            // so their definitions can resolve it.
            case 0:
                KoinApplication koinApplication = (KoinApplication) obj;
                Intrinsics.checkNotNullParameter(koinApplication, "$this$startKoin");
                // (The decompiled body was androidContext() and modules() inlined from Koin, with
                // its logging.)
                KoinExtKt.androidContext(koinApplication, (MyApplication) target);
                koinApplication.modules(CollectionsKt.listOf(new Module[]{MainNavItem.module, NoteNavItem.module}));
                return unit;
            case 1:
                Boolean checked = (Boolean) obj;
                // getClass() throws NullPointerException on a null Boolean before the callback
                // runs; the same guard appears in every Boolean branch.
                checked.getClass();
                ((BooleanCallback) target).invoke(checked);
                return unit;
            case 2:
                Boolean granted = (Boolean) obj;
                granted.getClass();
                ((DispatchLambda) target).invoke(granted);
                return unit;
            case 3:
                Boolean toggled = (Boolean) obj;
                toggled.getClass();
                ((ToggleCallback) target).invoke(toggled);
                return unit;
            case 4:
                Boolean backupResult = (Boolean) obj;
                backupResult.getClass();
                ((BackupAndRestoreDataWork) target).resultState.V(backupResult);
                return unit;
            case 5:
                Boolean deleteResult = (Boolean) obj;
                deleteResult.getClass();
                ((DeleteNoteToLocalAndDriveWork) target).resultState.V(deleteResult);
                return unit;
            case 6:
                Boolean categoryResult = (Boolean) obj;
                categoryResult.getClass();
                ((UpdateOrInsertCategoryToLocalAndDriveWork) target).resultState.V(categoryResult);
                return unit;
            case 7:
                Boolean noteResult = (Boolean) obj;
                noteResult.getClass();
                ((UpdateOrInsertNoteToLocalAndDriveWork) target).resultState.V(noteResult);
                return unit;
            case 8:
                // Unlike the other branches, returns whatever the fragment's helper returns
                // instead of Unit.
                return FontBottomSheetDialogFragment.D((FontBottomSheetDialogFragment) target, (String) obj);
            case 9:
                Boolean archived = (Boolean) obj;
                archived.getClass();
                int archiveStable = ArchiveNotesActivity.stable;
                ((ArchiveResultHandler) target).invoke(archived);
                return unit;
            case 10:
                String categoryName = (String) obj;
                int categoryStable = CategoryActivity.stable;
                Intrinsics.checkNotNullParameter(categoryName, "it");
                ((AppCompatEditText) ((Pi) target).q).setText(categoryName);
                return unit;
            case 11:
                SettingState settingState = (SettingState) obj;
                int settingStable = DetailSettingActivity.stable;
                // A null state or null item list leaves the previous settings untouched.
                if (settingState != null) {
                    List settingItems = settingState.items;
                    if (settingItems != null) {
                        ((DetailSettingActivity) target).settingItems = settingItems;
                    }
                }
                return unit;
            case 12:
                List feedbackImages = (List) obj;
                O_2 adapterIv = ((FeedbackActivity) target).adapterIv;
                // The adapter must be set up before images are observed; otherwise this throws
                // like an uninitialized lateinit property.
                if (adapterIv == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapterIv");
                    throw null;
                }
                if (feedbackImages != null) {
                    // Copies the list, so later changes to the observed list do not reach what the
                    // adapter received.
                    adapterItems = j_2.T((Collection) feedbackImages);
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
                // Style and background resource ids are passed as raw numbers; the same values are
                // used for the theme dialog below.
                Dialog dialog = new Dialog(fontActivity, 2132017978);
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setBackgroundDrawableResource(17170445);
                }
                dialog.setContentView((RelativeLayout) fontBinding.root);
                // Preview setup failures, such as a missing font resource, are reported and
                // swallowed so the dialog still shows.
                try {
                    ((ConstraintLayout) fontBinding.layoutFontPreview).setVisibility(0);
                    ((MaterialCardView) fontBinding.cardThemePreview).setVisibility(4);
                    ((AppCompatTextView) fontBinding.tvFontPreview).setTypeface(q_2.b(fontNote.getFontBoldResourceIdByName(fontActivity), fontActivity));
                    ((TextView) fontBinding.tvMessage).setText(fontActivity.getString(2131952079));
                    fontApplyButton.setText(fontActivity.getString(2131951907));
                    fontApplyButton.setAllCaps(true);
                } catch (Throwable e) {
                    com.bumptech.glide.d_2.c(e);
                }
                // Registered outside the try so the apply button works even when preview setup
                // fails.
                fontApplyButton.setOnClickListener(new ApplyClickListener(fontActivity, fontNote, dialog, 8));
                dialog.show();
                return unit;
            case 14:
                K5.e_2 layoutPair = (K5.e_2) obj;
                int searchStable = SearchActivity.stable;
                Intrinsics.checkNotNullParameter(layoutPair, "it");
                SearchActivity searchActivity = (SearchActivity) target;
                ((ActivitySearchBinding) searchActivity.getBinding()).recyclerView.setLayoutManager((l0_2) layoutPair.p);
                SearchNoteAdapter noteAdapter = searchActivity.noteAdapter;
                // If the adapter is not created yet, only the layout manager changes and the view
                // mode is dropped.
                if (noteAdapter != null) {
                    noteAdapter.viewMode = ((Number) layoutPair.h).intValue();
                }
                return unit;
            case 15:
                ThemeState themeState = (ThemeState) obj;
                int selectThemeStable = SelectThemeActivity.stable;
                // A null state or null theme list leaves the banner unchanged.
                if (themeState != null) {
                    List themes = themeState.themes;
                    if (themes != null) {
                        BaseActivity selectThemeActivity = (SelectThemeActivity) target;
                        ActivitySelectThemeBinding themeBinding = (ActivitySelectThemeBinding) selectThemeActivity.getBinding();
                        ThemeBannerAdapter bannerAdapter = new ThemeBannerAdapter(themes);
                        Banner banner = themeBinding.banner;
                        banner.setAdapter(bannerAdapter);
                        // Gallery effect values give neighbouring pages partial visibility.
                        banner.setBannerGalleryEffect(50, 10);
                        // The listener keeps the theme list so a page position can be mapped back
                        // to its theme.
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
                try {
                    // Image loading errors are reported without blocking the dialog.
                    Glide.with(themeActivity).load(theme.getPathTheme()).into((AppCompatImageView) themeDialogBinding.ivThemePreview);
                } catch (Throwable e) {
                    com.bumptech.glide.d_2.c(e);
                }
                ((TextView) themeDialogBinding.tvMessage).setText(themeActivity.getString(2131952082));
                AppCompatButton themeApplyButton = (AppCompatButton) themeDialogBinding.btnApply;
                themeApplyButton.setText(themeActivity.getString(2131951907));
                themeApplyButton.setAllCaps(true);
                themeApplyButton.setOnClickListener(new ApplyClickListener(themeActivity, theme, themeDialog, 9));
                themeDialog.show();
                return unit;
            case 17:
                TabsState tabsState = (TabsState) obj;
                // A null state is ignored; the loading indicator updates before tabs are rebuilt.
                if (tabsState != null) {
                    TabsFragment tabsFragment = (TabsFragment) target;
                    FragmentTabsBinding tabsBinding = tabsFragment.binding;
                    if (tabsBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ProgressBar) ((LayoutLoadingBinding) tabsBinding.loading).progressBar).setVisibility(tabsState.isLoading ? 0 : gone);
                    List titles = tabsState.titles;
                    // Every non-null title list builds a new pager adapter and tab mediator,
                    // replacing the previous ones.
                    if (titles != null) {
                        FragmentTabsBinding pagerBinding = tabsFragment.binding;
                        if (pagerBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        FragmentActivity fragmentActivity = tabsFragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity(...)");
                        TabsPagerAdapter pagerAdapter = new TabsPagerAdapter(fragmentActivity, titles, tabsFragment.listener, false);
                        ViewPager2 viewPager2 = (ViewPager2) pagerBinding.viewPager;
                        viewPager2.setAdapter(pagerAdapter);
                        viewPager2.setUserInputEnabled(true);
                        // Keeps up to five pages on each side alive so switching tabs does not
                        // recreate them.
                        viewPager2.setOffscreenPageLimit(5);
                        TabTitleStrategy titleStrategy = new TabTitleStrategy(1, titles);
                        TabLayout tabLayout = (TabLayout) pagerBinding.tabLayout;
                        // Links tabs to pager pages; must run after the adapter is set so tab
                        // count matches the titles.
                        new n_2(tabLayout, viewPager2, titleStrategy).a();
                        tabLayout.a(new a4.k_2(pagerBinding, 3));
                    }
                }
                return unit;
            case 18:
                SyncFragment syncFragment = (SyncFragment) target;
                // Unboxing throws on null before anything else runs.
                boolean syncSucceeded = ((Boolean) obj).booleanValue();
                Lazy viewModel = syncFragment.viewModel;
                try {
                    FragmentSyncBinding syncBinding = (FragmentSyncBinding) syncFragment.binding;
                    // Fails if the view has been destroyed; the catch below swallows that, so no
                    // events are sent.
                    Intrinsics.checkNotNull(syncBinding);
                    syncBinding.ivSync.clearAnimation();
                    SyncResultBlock resultBlock = new SyncResultBlock(syncFragment, syncSucceeded, null);
                    m6.d_2 dispatcher = C_2.a;
                    // Launches the result handling on the main dispatcher without waiting; the
                    // refresh and reload events fire right after the launch.
                    v_2.o(v_2.b(k6.o_2.a), null, 0, new SafeCoroutineBlock(resultBlock, null), 3);
                    ((SyncViewModel) viewModel.getValue()).refreshEvent.i(unit);
                    ((SyncViewModel) viewModel.getValue()).reloadEvent.i(unit);
                } catch (Throwable e) {
                    com.bumptech.glide.d_2.c(e);
                }
                return unit;
            case 19:
                A_2 workInfo = (A_2) obj;
                if (workInfo != null) {
                    int workState = workInfo.b;
                    // Only finished work reports; running or queued states are ignored.
                    if (n0.a_2.d(workState)) {
                        // State 3 counts as success; every other finished state reports false.
                        if (workState == 3) {
                            succeeded = true;
                        }
                        ((WorkResultHandler) target).invoke(Boolean.valueOf(succeeded));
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
                // Stores the note into the shared reference, so the caller reads the last note
                // delivered, including null.
                Note note = (Note) obj;
                ((Ref.ObjectRef) target).element = note;
                return unit;
        }
    }
}
