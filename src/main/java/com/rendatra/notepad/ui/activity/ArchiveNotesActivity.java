/*
 * Shows archived notes in a paged list with a themed background, toolbar and native ad. setupViews
 * builds the adapter with this activity as its NoteItemListener, installs a notes observer on the
 * view model, then launches a flow collector and a load task in the lifecycle scope. Item
 * callbacks come back here: showNoteMenu builds a popup whose entries depend on the note's pin and
 * lock state, and openNoteEditor launches the editor through a result launcher that was registered
 * in the constructor. The toolbar's up arrow and back presses both go through the
 * OnBackPressedDispatcher.
 */
package com.rendatra.notepad.ui.activity;

import androidx.core.content.ContextCompat;

import androidx.viewbinding.ViewBinding;

import results.ResultHandler;

import providers.LazyProvider;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import app.adapters.NotepadPagingAdapter;

import base.ThemedActivity;

import app.nativead.NativeAdLoader;

import com.lannetix.are.custom.PaddingDecoration;

import app.ui.binding.ArchiveNotesBinding;

import kotlin.jvm.internal.Intrinsics;

import app.popup.PopupMenuHelper;

import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.BackPressCallback;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.LifecycleOwnerKt;

import listeners.NoteItemListener;

import com.bumptech.glide.Glide;
import kotlin.LazyKt;
import com.rendatra.notepad.model.Note;
import com.rendatra.notepad.model.PopupItem;
import com.rendatra.notepad.model.theme.Theme;
import com.google.android.gms.internal.ads.PopupMenuHandler;

import androidx.activity.result.ActivityResultLauncher;

import app.notepad.coroutines.ArchiveNotesFlowCollectorKt;
import app.notepad.coroutines.ArchiveNotesLoadTaskKt;
import handlers.ArchiveNotesObserver;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import androidx.appcompat.app.ActionBar;

import app.notes.ops.NoteViewModel;

import java.util.ArrayList;

public final class ArchiveNotesActivity extends ThemedActivity implements NoteItemListener {
    public static final int NO_FLAGS = 0;
    // Read by common.DispatchLambda (a constant R8 left in its merged cases).
    public static final int stable = 0;

    /**
     * Assigned in setupViews and passed to the RecyclerView there.
     */
    public NotepadPagingAdapter adapter;

    /**
     * Created on first getViewModel() call with no locking, so it must first be read from one
     * thread.
     */
    public final Object lazyViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyProvider(this, 4));

    public final ActivityResultLauncher noteEditorLauncher;

    public ArchiveNotesActivity() {
        new ArrayList<>();
        // Registration happens in the constructor because registerForActivityResult must be called
        // before the activity reaches STARTED; results go to ResultHandler with tag 5.
        ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultHandler(this, 5));
        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResult(...)");
        noteEditorLauncher = launcher;
    }

    @Override
    public final ViewBinding createBinding() {
        return ArchiveNotesBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void setupViews() {
        Theme theme = this.theme;
        // With no theme the background image is left as the layout defines it.
        if (theme != null) {
            Glide.with(this).load(theme.getDrawableResourceIdByName(this))
                    .into(((ArchiveNotesBinding) getBinding()).imageBackground);
        }
        new NativeAdLoader(15).loadNativeAd(this, ((ArchiveNotesBinding) getBinding()).nativeAdContainer, 2131558540,
                new NativeAdLoader(29));
        String var17 = this.getString(2131951908);
        Intrinsics.checkNotNullExpressionValue(var17, "getString(...)");
        Toolbar tool = ((ArchiveNotesBinding) getBinding()).toolbar;
        tool.setTitle(var17);
        TypedValue var11 = new TypedValue();
        // The attribute must reference a color resource, since only typedValue.resourceId is
        // passed to getColor.
        getTheme().resolveAttribute(2130968946, var11, true);
        tool.setTitleTextColor(ContextCompat.getColor(this, var11.resourceId));
        tool.setNavigationIcon(ContextCompat.getDrawable(this, 2131231029));
        setSupportActionBar(((ArchiveNotesBinding) getBinding()).toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        Theme ex = this.theme;
        // The dark flag falls back to false when no theme is set.
        this.adapter = new NotepadPagingAdapter(this, this, ex != null ? ex.isThemeDark() : false);
        ((ArchiveNotesBinding) getBinding()).recyclerNotes.setAdapter(this.adapter);
        int var14 = this.getResources().getDimensionPixelSize(2131165738);
        // Horizontal offsets are the full dimension and vertical ones half of it: 16 px gives 16,
        // 16, 8 and 8.
        PaddingDecoration var16 = new PaddingDecoration(var14, var14, var14 / 2, var14 / 2, false);
        ((ArchiveNotesBinding) getBinding()).recyclerNotes.addItemDecoration(var16);
        // The observer is installed before the coroutines below start, so it is in place when they
        // run.
        getViewModel().setNotesObserver(new ArchiveNotesObserver(this, 0));
        // Both coroutines run in the lifecycle scope and are cancelled when the activity is
        // destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ArchiveNotesFlowCollectorKt.archiveNotesFlowCollector(this, continuation));
        this.observeNotes();
        OnBackPressedDispatcher dispatcher = getOnBackPressedDispatcher();
        BackPressCallback archiveObserver = new BackPressCallback(this, 1);
        dispatcher.getClass();
        // Added without a lifecycle owner, so the callback stays registered until it is removed
        // explicitly.
        dispatcher.addCallback(archiveObserver);
    }

    public final NoteViewModel getViewModel() {
        return (NoteViewModel) ((Lazy) lazyViewModel).getValue();
    }

    public final void observeNotes() {
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ArchiveNotesLoadTaskKt.archiveNotesLoadTask(this, continuation));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The up arrow is turned into a back press, so the callback registered in setupViews
        // handles it too; the superclass result is still returned.
        if (item.getItemId() == android.R.id.home) {
            this.getOnBackPressedDispatcher().onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void showNoteMenu(View anchorView, Note note) {
        Intrinsics.checkNotNullParameter(note, "note");
        NoteViewModel viewModel = getViewModel();
        // getClass() throws NullPointerException if the view model is null.
        viewModel.getClass();
        ArrayList list = new ArrayList();
        boolean isPinned = note.isPin();
        // Labels come from the view model's application context rather than this activity.
        Context ctx = viewModel.application;
        String title;
        PopupItem item;
        // Pinned and unpinned notes get different labels but share the same icon.
        if (isPinned) {
            title = ctx.getString(2131952101);
            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
            item = new PopupItem(2131231132, title);
            list.add(item);
        } else {
            title = ctx.getString(2131951849);
            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
            item = new PopupItem(2131231132, title);
            list.add(item);
        }

        // typePassword 1 or 2 selects the second icon and label; any other value, such as 0,
        // selects the first.
        boolean isLockedMore = note.getLockModel().getTypePassword() == 2;
        int lockedRes;
        String lockedText;
        if (!isLockedMore && note.getLockModel().getTypePassword() != 1) {
            lockedRes = 2131231114;
            lockedText = ctx.getString(2131951985);
            Intrinsics.checkNotNullExpressionValue(lockedText, "getString(...)");
            item = new PopupItem(lockedRes, lockedText);
            list.add(item);
        } else {
            lockedRes = 2131231170;
            lockedText = ctx.getString(2131952097);
            Intrinsics.checkNotNullExpressionValue(lockedText, "getString(...)");
            item = new PopupItem(lockedRes, lockedText);
            list.add(item);
        }

        // The last two entries are added for every note, so the menu always has four items in this
        // order.
        title = ctx.getString(2131952048);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        item = new PopupItem(2131231137, title);
        list.add(item);
        title = ctx.getString(2131951940);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        item = new PopupItem(2131231054, title);
        list.add(item);

        // The handler receives both the activity and the note the menu was opened for.
        PopupMenuHelper.show(this, anchorView, list, new PopupMenuHandler(18, this, note));
    }

    @Override
    public final void openNoteEditor(View view, Note note) {
        Intrinsics.checkNotNullParameter(note, "note");
        Intent intent = new Intent(this, CreateNotepadActivity.class);
        intent.putExtra("extra is check list note", note.isCheckList());
        // The note id extra is the note's creation time converted to a decimal string.
        intent.putExtra("extra note id to edit note activity", String.valueOf(note.getCreateTime()));
        intent.putExtra("extra note search to edit note activity", note);
        // The editor's result comes back through the launcher's ResultHandler.
        noteEditorLauncher.launch(intent);
    }
}
