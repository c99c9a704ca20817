/*
 * Holds the state of a widget note editor: the note, its BackgroundWidget, the preview views, and
 * the colour and size pickers with their lists. setupViews stores the typed binding and launches
 * initializeWidgetScreen in a new main-thread scope. saveWidgetNote launches bindWidgetNote the
 * same way, passing the title, background and note. Both launches go through
 * MainDispatcherLogger.log. Kotlin screen code reads and writes the public fields and the accessor
 * pairs at the end, which wrap colorList, sizeList and sizeAdapter. getColorResIds returns one of
 * two fixed swatch sets.
 */
package com.rendatra.notepad.ui.activity;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import kotlin.LazyThreadSafetyMode;

import app.adapters.SelectionListAdapter;
import app.adapters.WidgetCheckListAdapter;
import app.adapters.WidgetColorAdapter;

import base.ThemedActivity;

import app.ui.binding.ActivityEditWidgetNoteBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.LazyKt;
import com.rendatra.notepad.model.BackgroundWidget;
import com.rendatra.notepad.model.Note;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.notepad.coroutines.WidgetScreenInitializerKt;
import providers.LazyProvider;
import app.notepad.coroutines.WidgetNoteBinderKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineDispatcher;

import app.coroutines2.MainDispatcherLogger;

import kotlinx.coroutines.CoroutineScopeKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineStart;

public final class EditWidgetNoteActivity extends ThemedActivity {
    public static final int DEFAULT_STATE = 0;
    /**
     * Both delegates use NONE, which takes no lock, so each must be first read on one thread;
     * getNoteViewModel exposes the second one.
     */
    public final Object widgetViewModel$delegate;
    public final Object noteViewModel$delegate;
    /**
     * Starts at 1.0, so text stays at normal size until something else sets it.
     */
    public float textScale;
    public SelectionListAdapter sizePicker;
    public WidgetColorAdapter colorPicker;
    public WidgetCheckListAdapter backgroundAdapter;
    public Note note;
    public BackgroundWidget widgetBackground;
    public ImageView imageBottom;
    public ImageView imageTop;
    public ImageView imageRight;
    public ImageView imageLeft;
    public TextView textContent;
    public TextView textSummary;
    public TextView textTitle;
    public ListView listView;
    /**
     * A boxed Integer, so it stays null until a colour is chosen, unlike selectedIndex, which
     * starts at 0.
     */
    public Integer colorIndex;
    /**
     * Kept as a string; screen code that needs a number has to parse it.
     */
    public String defaultSize;
    public final ArrayList fontItems;
    public SelectionListAdapter sizeAdapter;
    public int selectedIndex;
    /**
     * Not assigned within this class, so it is null unless outside code sets it.
     */
    public FirebaseAnalytics analytics;
    public ArrayList colorList;
    public ArrayList sizeList;

    public EditWidgetNoteActivity() {
        super();
        this.widgetViewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, (new LazyProvider(this, 20)));
        this.noteViewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, (new LazyProvider(this, 21)));
        this.textScale = 1.0F;
        // The lists start empty, so the getters below return an empty list, not null, before any
        // setter runs.
        this.colorList = new ArrayList();
        this.sizeList = new ArrayList();
        this.fontItems = new ArrayList();
        this.defaultSize = "12";
        // A fresh BackgroundWidget is ready before loading, so saving has a background even if
        // none was chosen.
        this.widgetBackground = new BackgroundWidget();
    }

    @Override
    public final ViewBinding createBinding() {
        return ActivityEditWidgetNoteBinding.bind(getLayoutInflater().inflate(2131558435, null, false));
    }

    @Override
    public final void setupViews() {
        // Assigned before the launch so the initializer can reach the views through
        // activity.binding as soon as it runs.
        this.binding = (ActivityEditWidgetNoteBinding) getBinding();
        // The launch adds EmptyCoroutineContext, so the coroutine keeps the Main dispatcher of its
        // new scope; nothing in this class cancels that scope.
        Function1<Continuation<? super Unit>, Object> initializer = c -> WidgetScreenInitializerKt.initializeWidgetScreen(this, c);
        CoroutineDispatcher dispatcherContext = Dispatchers.getDefault();
        // Loading runs on the main thread: the screen code sets the views as it goes.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> MainDispatcherLogger.INSTANCE.log(initializer, c));
    }

    /**
     * Saving runs on the main thread (the preview is rebuilt) with the title, background and note passed along.
     */
    public final void saveWidgetNote(String title, BackgroundWidget background, Note note) {
        // Each call builds a new scope, so two quick saves run as separate coroutines that are not
        // ordered against each other.
        Function1<Continuation<? super Unit>, Object> binder = c -> WidgetNoteBinderKt.bindWidgetNote(background, title, this, note, c);
        CoroutineDispatcher dispatcherContext = Dispatchers.getDefault();
        // The lambda captures the arguments as passed; changes to the note or background after
        // this call are visible to the binder when it runs.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> MainDispatcherLogger.INSTANCE.log(binder, c));
    }

    // Drawable ids for the picker: eight entries when the flag is set, nine otherwise.
    public static ArrayList getColorResIds(boolean isDark){
        // Built fresh on every call, so callers may change the list. A swatch's picker position is
        // its index here; for example, position 0 maps to the first id added.
        ArrayList colorResIds = new ArrayList();

        if(isDark){
            colorResIds.add(Integer.valueOf(2131230899));
            colorResIds.add(Integer.valueOf(2131230900));
            colorResIds.add(Integer.valueOf(2131230901));
            colorResIds.add(Integer.valueOf(2131230902));
            colorResIds.add(Integer.valueOf(2131230903));
            colorResIds.add(Integer.valueOf(2131230904));
            colorResIds.add(Integer.valueOf(2131230905));
            colorResIds.add(Integer.valueOf(2131230906));
        }else{
            colorResIds.add(Integer.valueOf(2131230888));
            colorResIds.add(Integer.valueOf(2131230889));
            colorResIds.add(Integer.valueOf(2131230890));
            colorResIds.add(Integer.valueOf(2131230891));
            colorResIds.add(Integer.valueOf(2131230892));
            colorResIds.add(Integer.valueOf(2131230893));
            colorResIds.add(Integer.valueOf(2131230894));
            colorResIds.add(Integer.valueOf(2131230895));
            colorResIds.add(Integer.valueOf(2131230896));
        }

        return colorResIds;
    }

    /**
     * This screen's binding with its own type, so the Kotlin screen code (WidgetScreenInitializer,
     * WidgetNoteBinder) reaches its views as activity.binding.seekBar and so on. Set at the start
     * of initViews, from the binding ThemedActivity created.
     */
    public ActivityEditWidgetNoteBinding binding;

    /** The constant WidgetClickListener reads on back: the same default state. */
    public static final int DEFAULT_VALUE = DEFAULT_STATE;

    /** The lazy NoteViewModel, read by the screen initializer as noteViewModel.value. */
    @SuppressWarnings("unchecked")
    public final kotlin.Lazy<app.notes.ops.NoteViewModel> getNoteViewModel() {
        // The unchecked cast holds because the field is only ever set from LazyKt.lazy; getValue
        // builds the model on its first read.
        return (kotlin.Lazy<app.notes.ops.NoteViewModel>) this.noteViewModel$delegate;
    }

    /** The background choices of the size picker (kept in sizeList). */
    public final java.util.List getSizeItems() {
        return this.sizeList;
    }

    public final void setSizeItems(java.util.List items) {
        // Copies the items, so later changes to the caller's list don't reach sizeList; a null
        // argument throws NullPointerException.
        this.sizeList = new ArrayList(items);
    }

    /** The swatch drawable ids of the colour picker (kept in colorList). */
    public final java.util.List getColorItems() {
        return this.colorList;
    }

    public final void setColorItems(java.util.List items) {
        // Copies the same way setSizeItems does; the getter returns the stored list itself, so
        // callers' changes to it are shared.
        this.colorList = new ArrayList(items);
    }

    /** The font-size picker (kept in sizeAdapter). */
    public final SelectionListAdapter getColorAdapter() {
        return this.sizeAdapter;
    }

    public final void setColorAdapter(SelectionListAdapter adapter) {
        // Stores the adapter reference as is, unlike the list setters, which copy.
        this.sizeAdapter = adapter;
    }
}
