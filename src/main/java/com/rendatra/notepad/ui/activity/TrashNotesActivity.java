/*
 * Lists trashed notes in a paging grid over a themed background, with a native ad slot and a
 * two-entry popup menu per note. setupViews builds the toolbar, menu items and adapter. It starts
 * the view model load and two lifecycle coroutines, one from loadTrashNotes and one that collects
 * the trash notes state flow. Tapping a note opens CreateNotepadActivity through restoreLauncher,
 * whose result goes to ResultHandler case 10. The note menu shows popupItems, which setupViews
 * must fill first.
 */
package com.rendatra.notepad.ui.activity;

import androidx.core.content.ContextCompat;

import results.ResultHandler;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import app.adapters.NotepadPagingAdapter;

import base.ThemedActivity;

import com.lannetix.are.custom.PaddingDecoration;

import app.ui.binding.ArchiveNotesBinding;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBinding;

import android.content.Intent;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.BackPressCallback;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.LifecycleOwnerKt;

import listeners.NoteClickListener;

import kotlin.LazyKt;
import com.rendatra.notepad.model.Note;
import com.rendatra.notepad.model.PopupItem;
import com.rendatra.notepad.model.theme.Theme;

import callbacks.AdLoadCallback;
import app.notepad.coroutines.TrashNotesClickListener;
import app.notepad.coroutines.TrashNotesCollector2Kt;
import app.notepad.coroutines.TrashNotesObserver;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import app.notes.ops.NoteViewModel;

import app.nativead.NativeAdLoader;

import app.popup.PopupMenuHelper;

import com.google.android.gms.internal.ads.PopupMenuHandler;

import providers.LazyProvider;

import java.util.ArrayList;

public final class TrashNotesActivity extends ThemedActivity implements NoteClickListener {

    public static final int DEFAULT_VALUE = 0;


    /**
     * Built on first getViewModel call without locking; read only from the main thread.
     */
    public final Object viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyProvider(this, 14));
    /**
     * Filled with two PopupItem entries in setupViews; their order is the menu order onNoteMenu
     * shows.
     */
    public final ArrayList popupItems = new ArrayList();
    public final ActivityResultLauncher restoreLauncher;
    public NotepadPagingAdapter noteAdapter;

    public TrashNotesActivity() {
        // Activity result registration has to happen before the activity is started, which is why
        // it runs in the constructor rather than in setupViews.
        ActivityResultLauncher registerForActivityResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultHandler(this, 10));
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "registerForActivityResult(...)");
        this.restoreLauncher = registerForActivityResult;
    }

    @Override
    public ViewBinding createBinding() {
        return ArchiveNotesBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setupViews() {

        Theme theme = this.theme;
        // Skipped when no theme is set; Glide loads the theme drawable into the background view.
        if (theme != null) {
            com.bumptech.glide.Glide.with(this)
                    .load(theme.getDrawableResourceIdByName(this))
                    .into(((ArchiveNotesBinding) getBinding()).backgroundView);
        }

        // The ad is requested into adContainer with the given layout; AdLoadCallback case 0 gets
        // the outcome.
        new NativeAdLoader(15).load(this,
                ((ArchiveNotesBinding) getBinding()).adContainer,
                2131558540, new AdLoadCallback(0));
        String string = getString(2131952088);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");

        SpannableString spannableString = new SpannableString(string);
        spannableString.setSpan(new StyleSpan(1), 0, string.length(), 33);

        Toolbar toolbar = ((ArchiveNotesBinding) getBinding()).toolbar;
        toolbar.setTitle(string);
        TypedValue typedValue = new TypedValue();
        // The title color comes from a theme attribute. It must point to a color resource, or
        // resourceId is 0 and getColor fails.
        getTheme().resolveAttribute(2130968946, typedValue, true);
        int i = typedValue.resourceId;
        int color = ContextCompat.getColor(this, i);
        toolbar.setTitleTextColor(color);

        toolbar.setNavigationIcon(ContextCompat.getDrawable(this, 2131231029));

        setSupportActionBar(((ArchiveNotesBinding) getBinding()).toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        ArrayList arrayList = this.popupItems;
        String rate_5_string = getString(2131952048);
        Intrinsics.checkNotNullExpressionValue(rate_5_string, "getString(...)");
        // Each PopupItem pairs a drawable id with its label; what each entry does is decided by
        // the PopupMenuHandler built in onNoteMenu.
        arrayList.add(new PopupItem(2131231137, rate_5_string));

        String string4 = getString(2131951940);
        Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
        arrayList.add(new PopupItem(2131231054, string4));

        Theme theme2 = this.theme;
        // Notes are drawn in the light style when no theme is set.
        boolean isThemeDark = theme2 != null ? theme2.isThemeDark() : false;
        this.noteAdapter = new NotepadPagingAdapter(this, this, isThemeDark);


        ((ArchiveNotesBinding) getBinding()).notesList.setAdapter(this.noteAdapter);

        int dimensionPixelSize = getResources().getDimensionPixelSize(2131165738);
        // Halved with integer division: a size of 16 gives (16, 16, 8, 8), and 15 gives (15, 15,
        // 7, 7).
        PaddingDecoration spacingItemDecoration = new PaddingDecoration(dimensionPixelSize, dimensionPixelSize, dimensionPixelSize / 2, dimensionPixelSize / 2, false);

        ((ArchiveNotesBinding) getBinding()).notesList.addItemDecoration(spacingItemDecoration);

        // TrashNotesClickListener case 0 receives the result of the view model's load.
        getViewModel().fetchData(new TrashNotesClickListener(this, 0));

        loadTrashNotes();

        // Both coroutines run in the lifecycle scope and are cancelled when the activity is
        // destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> TrashNotesCollector2Kt.collectTrashNotesStateFlow(this, continuation));

        OnBackPressedDispatcher onBackPressedDispatcher = getOnBackPressedDispatcher();
        onBackPressedDispatcher.addCallback(new BackPressCallback(this, 8));
    }

    public final NoteViewModel getViewModel() {
        return (NoteViewModel) ((Lazy) viewModelLazy).getValue();
    }

    /**
     * Each call launches a separate coroutine running TrashNotesObserver.observe in the lifecycle
     * scope.
     */
    public final void loadTrashNotes() {
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new TrashNotesObserver(this).observe(continuation));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Routing home through the dispatcher makes the up arrow run BackPressCallback case 8, the
        // same as system back.
        if (item.getItemId() == android.R.id.home) {
            OnBackPressedDispatcher onBackPressedDispatcher = getOnBackPressedDispatcher();
            onBackPressedDispatcher.onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onNoteMenu(View view, Note note) {
        Intrinsics.checkNotNullParameter(note, "note");
        // The handler receives the tapped note and this activity, so it can act on the note the
        // user chose.
        PopupMenuHelper.show(this, view, popupItems, new PopupMenuHandler(19, note, this));
    }

    @Override
    public void onNoteClick(View v, Note note) {
        Intrinsics.checkNotNullParameter(note, "note");
        Intent intent = new Intent(this, CreateNotepadActivity.class);
        // CreateNotepadActivity receives the check-list flag, the creation time as the note id and
        // the whole Note object.
        intent.putExtra("extra is check list note", note.isCheckList());
        intent.putExtra("extra note id to edit note activity", String.valueOf(note.getCreateTime()));
        intent.putExtra("extra note search to edit note activity", note);

        // Launched through the registered launcher instead of startActivity, so the result comes
        // back to ResultHandler case 10.
        this.restoreLauncher.launch(intent);
    }
}
