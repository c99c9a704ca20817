/*
 * Shows the favourite notes in a paged list on a themed screen with a native ad slot. setupView
 * builds the toolbar, adapter and spacing. It then asks the view model to fetch data, starts a
 * lifecycle-scoped coroutine that observes favourite notes, and calls loadNotes to start another
 * that loads them. Tapping a note opens a popup whose entries come from the view model. The edit
 * action starts CreateNotepadActivity through resultLauncher, so that screen's result reaches
 * ResultHandler.
 */
package com.rendatra.notepad.ui.activity;

import com.bumptech.glide.Glide;

import androidx.core.content.ContextCompat;


import androidx.viewbinding.ViewBinding;

import results.ResultHandler;

import kotlin.Lazy;

import kotlin.LazyThreadSafetyMode;

import app.adapters.NotepadPagingAdapter;

import base.ThemedActivity;

import com.lannetix.are.custom.PaddingDecoration;

import app.ui.binding.ArchiveNotesBinding;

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

import listeners.NoteItemListener;

import kotlin.LazyKt;
import com.rendatra.notepad.model.Note;
import com.rendatra.notepad.model.theme.Theme;
import com.google.android.gms.internal.ads.PopupMenuHandler;

import app.notepad.coroutines.FavouriteNotesObserverKt;
import app.notepad.coroutines.FavouriteNotesLoadTaskKt;
import app.notepad.coroutines.FavouriteNotesHandler;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import app.notes.ops.NoteViewModel;

import providers.LazyProvider;

import app.nativead.NativeAdLoader;

import adevents.NativeAdCallback;

import app.popup.PopupMenuHelper;

import java.util.ArrayList;

public final class FavouriteNotesActivity extends ThemedActivity implements NoteItemListener {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Null until setupView assigns it, so nothing may touch it before then.
     */
    public NotepadPagingAdapter adapter;
    /**
     * Held as a plain Object, so getViewModel has to cast it. LazyThreadSafetyMode.NONE does no
     * locking, so the first read should stay on the main thread, where setupView and the click
     * callbacks run.
     */
    public final Object viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyProvider(this, 6));

    public final ActivityResultLauncher resultLauncher;

    public FavouriteNotesActivity() {
        // the new list is not kept
        new ArrayList<>();
        // Launchers must be registered before the activity starts, which the constructor
        // guarantees. ResultHandler then receives whatever the edit screen returns.
        ActivityResultLauncher registerForActivityResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultHandler(this, 7));
        this.resultLauncher = registerForActivityResult;
    }

    @Override
    public final ViewBinding createBinding() {
        return ArchiveNotesBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void setupView() {
        Theme theme = this.theme;
        // With no theme the background image is left as laid out, and the adapter below is told
        // the theme is not dark.
        if (theme != null) {
            Glide.with(this).load(theme.getDrawableResourceIdByName(this)).into(((ArchiveNotesBinding) binding()).backgroundImage);
        }
        new NativeAdLoader(15).loadNativeAd(this, ((ArchiveNotesBinding) binding()).adContainer, 2131558540, new NativeAdCallback(0));
        String string = getString(2131951957);
        SpannableString spannableString = new SpannableString(string);
        spannableString.setSpan(new StyleSpan(1), 0, string.length(), 33);
        Toolbar toolbar = ((ArchiveNotesBinding) binding()).toolbar;
        toolbar.setTitle(string);
        TypedValue typedValue = new TypedValue();
        // resolveRefs is true, so resourceId names the resource the theme attribute points to, and
        // the title colour follows the current theme.
        getTheme().resolveAttribute(2130968946, typedValue, true);
        int textColorRes = typedValue.resourceId;
        toolbar.setTitleTextColor(ContextCompat.getColor(this, textColorRes));
        toolbar.setNavigationIcon(ContextCompat.getDrawable(this, 2131231029));
        setSupportActionBar(((ArchiveNotesBinding) binding()).toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        Theme theme2 = this.theme;
        this.adapter = new NotepadPagingAdapter(this, this, theme2 != null ? theme2.isThemeDark() : false);
        ((ArchiveNotesBinding) binding()).notesRecycler.setAdapter(this.adapter);
        // One size pads the first two sides fully and the last two by half: 16 px gives 16, 16, 8,
        // 8.
        int dimensionPixelSize = getResources().getDimensionPixelSize(2131165738);
        ((ArchiveNotesBinding) binding()).notesRecycler.addItemDecoration(new PaddingDecoration(dimensionPixelSize, dimensionPixelSize, dimensionPixelSize / 2, dimensionPixelSize / 2, false));
        // The fetch callback, the observer coroutine and the load coroutine all start here. Both
        // coroutines run in lifecycleScope, so they are cancelled when the activity is destroyed.
        getViewModel().fetchData(new FavouriteNotesHandler(this, 0));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> FavouriteNotesObserverKt.observeFavouriteNotes(this, continuation));
        loadNotes();
        OnBackPressedDispatcher onBackPressedDispatcher = getOnBackPressedDispatcher();
        // Back presses go through the dispatcher, which reaches this callback while it is enabled.
        // The toolbar's up arrow is routed the same way.
        onBackPressedDispatcher.addCallback(new BackPressCallback(this, 5));
    }

    public final NoteViewModel getViewModel() {
        // The first call runs LazyProvider to create the view model; later calls return the same
        // instance.
        return (NoteViewModel) ((Lazy) viewModel).getValue();
    }

    /**
     * Each call launches a new load coroutine in lifecycleScope; a new call does not cancel an
     * earlier load.
     */
    public final void loadNotes() {
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> FavouriteNotesLoadTaskKt.favouriteNotesLoadTask(this, continuation));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Home is the up arrow enabled in setupView. Sending it to the back dispatcher makes it
        // behave like a back press, and the superclass result is still returned.
        if (item.getItemId() == android.R.id.home) {
            getOnBackPressedDispatcher().onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onNoteClicked(View view, Note note) {
        // The menu entries are built for the tapped note, and PopupMenuHandler is given this
        // activity and that note.
        PopupMenuHelper.show(this, view, getViewModel().buildPopupMenuItems(note), new PopupMenuHandler(18, this, note));
    }

    @Override
    public final void onNoteEditClicked(View view, Note note) {
        Intent intent = new Intent(this, CreateNotepadActivity.class);
        // The edit screen gets the check-list flag, the note's creation time as a string id, and
        // the Note itself. putExtra accepts the Note only because Note is Parcelable or
        // Serializable.
        intent.putExtra("extra is check list note", note.isCheckList());
        intent.putExtra("extra note id to edit note activity", String.valueOf(note.getCreateTime()));
        intent.putExtra("extra note search to edit note activity", note);
        // Launching through resultLauncher rather than startActivity is what routes the edit
        // screen's result to ResultHandler.
        this.resultLauncher.launch(intent);
    }
}
