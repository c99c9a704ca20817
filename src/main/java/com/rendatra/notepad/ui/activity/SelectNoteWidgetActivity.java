/*
 * Shows notes filtered by category so the user can pick one for a home-screen widget. setupViews
 * reads the widget id and type from the launching intent, binds a category list and a note grid to
 * their adapters, and observes the view model's selectedNotes and searchResults LiveData through
 * SelectNoteWidgetCallback instances. The category picker and pull-to-refresh both post Unit to
 * selectedNotes, the same signal setupViews sends once at start. The activity first records a
 * cancelled configure result, and onNoteClick replaces it with RESULT_OK before opening
 * EditWidgetNoteActivity.
 */
package com.rendatra.notepad.ui.activity;

import com.bumptech.glide.Glide;

import androidx.viewbinding.ViewBinding;

import androidx.core.content.res.ResourcesCompat;

import androidx.viewbinding.ViewBindings;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import app.adapters.ActionClickListener2;
import app.adapters.CategoryPickerAdapter;
import app.adapters.NotepadPagingAdapter;

import base.ThemedActivity;

import com.lannetix.are.custom.PaddingDecoration;

import app.ui.binding.RefreshListBinding;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import callbacks.CategoryPickerListener;
import callback.NoteListener;

import com.airbnb.lottie.LottieAnimationView;
import kotlin.LazyKt;
import com.rendatra.notepad.model.Category;
import com.rendatra.notepad.model.Note;
import com.rendatra.notepad.model.theme.Theme;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.notepad.coroutines.ActivityLiveDataObserver;
import app.notepad.coroutines.SelectNoteWidgetCallback;

import app.notes.ops.NoteViewModel;

import providers.LazyProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * setupViews passes this object as the pull-to-refresh listener, the category adapter's listener
 * and the note adapter's listener.
 */
public final class SelectNoteWidgetActivity extends ThemedActivity implements OnRefreshListener, CategoryPickerListener, NoteListener {

    /**
     * Set from a string resource in setupViews, then replaced with String.valueOf of the picked
     * category's id.
     */
    public String categoryId;
    public NotepadPagingAdapter noteAdapter;
    public CategoryPickerAdapter categoryAdapter;
    public List<Category> items;
    /**
     * Built on the first getViewModel call; LazyThreadSafetyMode.NONE takes no lock, so it must
     * only be read from one thread, here the main thread.
     */
    public final Object viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyProvider(this, 11));
    /**
     * Null only when there is no launching intent; otherwise the appWidgetId extra, or -1 when
     * that extra is absent.
     */
    public Integer appWidgetId;
    /**
     * setupViews overwrites this default: it becomes the intent's value, or null when there is no
     * intent.
     */
    public Integer widgetType = Integer.valueOf(DEFAULT_TYPE);

    @Override
    public ViewBinding createBinding() {
        return RefreshListBinding.bind(getLayoutInflater().inflate(2131558443, null, false));
    }

    @Override
    public void setupViews() {
        Theme theme = this.theme;
        if (theme != null) {
            // Skipped when no theme is set; Glide loads the theme's drawable into the back button
            // asynchronously.
            Glide.with(this).load(theme.getDrawableResourceIdByName(this)).into(((RefreshListBinding) getBinding()).backButton);
        }

        Intent intent = getIntent();
        Integer num = null;
        this.appWidgetId = intent != null ? Integer.valueOf(intent.getIntExtra("appWidgetId", -1)) : null;
        Intent intent1 = getIntent();
        if (intent1 != null) {
            num = Integer.valueOf(intent1.getIntExtra("extra widget type", DEFAULT_TYPE));
        }
        this.widgetType = num;

        // One font is applied to two text views found by id inside the refresh header view.
        Typeface typeface = ResourcesCompat.getFont(this, 2131296266);
        TextView textView = ((RefreshListBinding) getBinding()).refreshHeader.findViewById(2131362573);

        textView.setTypeface(typeface);

        TextView textView2 = ((RefreshListBinding) getBinding()).refreshHeader.findViewById(2131362572);
        textView2.setTypeface(typeface);

        // false is passed in the slot where TrashNotesActivity passes whether the theme is dark.
        this.noteAdapter = new NotepadPagingAdapter(this, this, false);
        ((RefreshListBinding) getBinding()).gridList.setAdapter(this.noteAdapter);

        // Both decorations come from one size. With a size of 16 px, the category list gets (16,
        // 16, 16, 16) and the note grid gets (16, 16, 8, 8); integer division turns 15 into 7.
        int dimensionPixelSize = getResources().getDimensionPixelSize(2131165738);
        PaddingDecoration spacingItemDecoration = new PaddingDecoration(dimensionPixelSize, dimensionPixelSize, dimensionPixelSize, dimensionPixelSize, false);
        int i = dimensionPixelSize / 2;
        PaddingDecoration spacingItemDecoration2 = new PaddingDecoration(dimensionPixelSize, dimensionPixelSize, i, i, false);
        ((RefreshListBinding) getBinding()).gridList.addItemDecoration(spacingItemDecoration2);

        this.categoryAdapter = new CategoryPickerAdapter(this, false);
        ((RefreshListBinding) getBinding()).list.setAdapter(this.categoryAdapter);
        ((RefreshListBinding) getBinding()).list.addItemDecoration(spacingItemDecoration);

        ((RefreshListBinding) getBinding()).refreshLayout.setOnRefreshListener(this);

        this.categoryId = getString(2131951902);

        // Starts the view model's load; SelectNoteWidgetCallback case 0 receives the result.
        getViewModel().fetchData(new SelectNoteWidgetCallback(this, 0));

        RefreshListBinding refreshListBinding = (RefreshListBinding) getBinding();
        ActionClickListener2 clickListener = new ActionClickListener2(this, 12);
        refreshListBinding.iconOne.setOnClickListener(clickListener);

        LiveData selectedNotesView = getViewModel().selectedNotesView;
        SelectNoteWidgetCallback selectedNotesTask = new SelectNoteWidgetCallback(this, 1);
        // The observer is bound to this activity's lifecycle, so updates stop once it is
        // destroyed.
        selectedNotesView.observe(this, new ActivityLiveDataObserver(selectedNotesTask, 1));

        LiveData searchResults = getViewModel().searchResults;
        SelectNoteWidgetCallback searchResultsTask = new SelectNoteWidgetCallback(this, 2);
        searchResults.observe(this, new ActivityLiveDataObserver(searchResultsTask, 1));

        // postValue on the next line delivers on the main thread later, so both observers above
        // are registered before that first signal arrives.
        getViewModel().refreshNotes();

        Unit unit = Unit.INSTANCE;
        getViewModel().selectedNotes.postValue(unit);

        // Opened by the launcher to configure a new widget: the widget is dropped unless a note
        // is picked (onItemClick sets RESULT_OK).
        setResult(RESULT_CANCELED, configureResult());
    }

    public final NoteViewModel getViewModel() {
        return (NoteViewModel) ((Lazy) viewModelLazy).getValue();
    }

    @Override
    public void onCategorySelected(Category category) {
        // The new id is stored before the signal is posted, so whatever handles selectedNotes can
        // read the new category through getSelectedCategoryId.
        this.categoryId = String.valueOf(category.getCategoryId());
        getViewModel().selectedNotes.postValue(Unit.INSTANCE);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        NoteViewModel viewModel = getViewModel();
        viewModel.getClass();
        ArrayList arrayList = new ArrayList();
        // setValue clears the list synchronously, so the grid empties at once before the reload
        // signal is posted.
        viewModel.notesLiveData.setValue(arrayList);

        getViewModel().selectedNotes.postValue(Unit.INSTANCE);
        ((SmartRefreshLayout) refreshLayout).finishRefresh();
    }

    @Override
    public void onItemLongClick(View view, Note note) {
        Intrinsics.checkNotNullParameter(note, "note");
    }

    @Override
    public void onNoteClick(View view, Note note) {
        Intrinsics.checkNotNullParameter(note, "note");
        Intent intent = new Intent(this, (Class<?>) EditWidgetNoteActivity.class);
        // The note's creation time, as a string, is the id that EditWidgetNoteActivity receives.
        intent.putExtra("extra note id to edit widget", String.valueOf(note.getCreateTime()));
        intent.putExtra("appWidgetId", this.appWidgetId);
        intent.putExtra("extra widget type", this.widgetType);
        // Only the result is set here; this activity is not finished, so the host receives
        // RESULT_OK with the widget id whenever this activity ends.
        setResult(RESULT_OK, configureResult());
        startActivity(intent);
    }

    // The picker is built without the "add" chip (CategoryPickerAdapter(this, false)), so this is
    // never called here.
    @Override
    public void onAddCategory() {
    }

    /**
     * Empty: a retry request has no effect on this screen.
     */
    public void onRetry() {
    }

    /**
     * Widget type used when the launching intent carries no "extra widget type" extra.
     */
    public static final int DEFAULT_TYPE = 0;

    /** The id of the category whose notes are listed (a string, like categoryId). */
    public final String getSelectedCategoryId() {
        return this.categoryId;
    }

    /** The configure result a widget host reads: the widget id this screen was opened for. */
    private Intent configureResult() {
        // A null id (no intent) becomes INVALID_APPWIDGET_ID, but a -1 read from a missing extra
        // is passed on unchanged.
        int id = this.appWidgetId != null ? this.appWidgetId : android.appwidget.AppWidgetManager.INVALID_APPWIDGET_ID;
        return new Intent().putExtra(android.appwidget.AppWidgetManager.EXTRA_APPWIDGET_ID, id);
    }
}
