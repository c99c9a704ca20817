/*
 * Runs the note search screen: a list fed by a NotepadPagingAdapter, a SearchView whose query
 * changes go to a QueryTextHandler, and a back icon. initViews colors the query field from theme
 * attributes, sets up the list and its spacing, starts a search with an empty query and launches
 * searchResultsCollector in the lifecycle scope. searchNotes launches searchStartTask with the
 * given query. Editing a note from the list opens CreateNotepadActivity through a result launcher
 * registered at construction, while plain note clicks do nothing here.
 */
package com.rendatra.notepad.ui.activity;

import com.bumptech.glide.Glide;

import app.adapters.ActionClickListener2;
import app.adapters.NotepadPagingAdapter;

import base.ThemedActivity;

import androidx.viewbinding.ViewBinding;

import app.ui.binding.SearchResultsBinding;

import results.ResultHandler;

import androidx.core.content.ContextCompat;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Lazy;
import app.notes.ops.NoteViewModel;
import kotlinx.coroutines.Job;

import com.lannetix.are.custom.PaddingDecoration;

import app.notepad.coroutines.SearchResultsCollectorKt;
import app.notepad.coroutines.SearchStartTaskKt;

import kotlin.LazyThreadSafetyMode;

import listener.NoteActionListener;

import providers.LazyProvider;

import androidx.viewbinding.ViewBindings;

import app.util.EmptyStateView;
import widgets.QueryTextHandler;

import android.content.Intent;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import kotlin.LazyKt;
import com.rendatra.notepad.model.Note;
import com.rendatra.notepad.model.theme.Theme;

public final class SearchActivity extends ThemedActivity implements NoteActionListener {

    public static final int INITIAL_TAB = 0;
    // Read by common.DispatchLambda (a constant R8 left in its merged cases).
    public static final int stable = 0;

    /**
     * Created on the first getValue call with no locking, so it must be read from only one thread.
     */
    public final Lazy<NoteViewModel> themeLazy = (Lazy) LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyProvider(this, 9));
    public final ActivityResultLauncher activityLauncher;
    public NotepadPagingAdapter resultAdapter;
    public Job searchJob;

    public SearchActivity() {
        // Registered in the constructor because AndroidX requires activity-result registration
        // before the activity reaches STARTED; the ResultHandler receives what the launched
        // activity returns.
        ActivityResultLauncher registerForActivityResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultHandler(this, 8));
        this.activityLauncher = registerForActivityResult;
    }

    @Override
    public final ViewBinding createBinding() {
        return SearchResultsBinding.bind(getLayoutInflater().inflate(2131558441, null, false));
    }

    @Override
    public final void initViews() {
        Theme theme = this.theme;
        if (theme != null) {
            Glide.with(this).load(theme.getDrawableResourceIdByName(this)).into(((SearchResultsBinding) getBinding()).themeBackground);
        }
        // search_src_text is the EditText inside AppCompat's SearchView, which is why the cast
        // holds; its text and hint colors are then set from two separate theme attributes.
        View findViewById = ((SearchResultsBinding) getBinding()).searchView.findViewById(androidx.appcompat.R.id.search_src_text);
        EditText editText = (EditText) findViewById;
        TypedValue typedValue = new TypedValue();
        getTheme().resolveAttribute(2130968946, typedValue, true);
        editText.setTextColor(ContextCompat.getColor(this, typedValue.resourceId));
        TypedValue typedValue2 = new TypedValue();
        getTheme().resolveAttribute(2130968953, typedValue2, true);
        editText.setHintTextColor(ContextCompat.getColor(this, typedValue2.resourceId));
        Theme currentTheme = this.theme;
        // The adapter receives this activity twice, and as NoteActionListener it routes clicks and
        // edits back here; without a theme the dark flag is false.
        this.resultAdapter = new NotepadPagingAdapter(this, this, currentTheme != null ? currentTheme.isThemeDark() : false);
        ((SearchResultsBinding) getBinding()).list.setAdapter(this.resultAdapter);
        int spacing = getResources().getDimensionPixelSize(2131165627);
        // Integer division: a 16 px dimension gives the decoration 16, 16, 8, 8, and a 15 px one
        // gives 15, 15, 7, 7.
        int halfSpacing = spacing / 2;
        PaddingDecoration spacingItemDecoration = new PaddingDecoration(spacing, spacing, halfSpacing, halfSpacing, false);
        ((SearchResultsBinding) getBinding()).list.addItemDecoration(spacingItemDecoration);
        SearchResultsBinding searchResultsBinding = (SearchResultsBinding) getBinding();
        QueryTextHandler queryTextHandler = new QueryTextHandler(this, 13);
        searchResultsBinding.searchView.setOnQueryTextListener(queryTextHandler);
        searchResultsBinding.iconBack.setOnClickListener(new ActionClickListener2(this, 10));
        // Runs a search with an empty query as soon as the screen is built, before anything is
        // typed.
        searchNotes(null);
        // The collector runs in lifecycleScope, which is cancelled when the activity is destroyed,
        // so it stops with the screen.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> SearchResultsCollectorKt.searchResultsCollector(this, continuation));
    }

    public final void searchNotes(String str) {
        // Each call launches its own coroutine in lifecycleScope; a null query is passed on as an
        // empty string.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> SearchStartTaskKt.searchStartTask(this, str == null ? "" : str, continuation));
    }

    @Override
    public final void onNoteClick(View view, Note note) {
        // This action does nothing on the search screen.
    }

    @Override
    public final void onNoteEdit(View view, Note note) {
        Intent intent = new Intent(this, CreateNotepadActivity.class);
        intent.putExtra("extra is check list note", note.isCheckList());
        // The note id extra is the creation time written as text, so a creation time of 42 is sent
        // as "42".
        intent.putExtra("extra note id to edit note activity", String.valueOf(note.getCreateTime()));
        intent.putExtra("extra note search to edit note activity", note);
        // Launched through activityLauncher rather than startActivity so that the edit screen's
        // result reaches the ResultHandler.
        this.activityLauncher.launch(intent);
    }

}
