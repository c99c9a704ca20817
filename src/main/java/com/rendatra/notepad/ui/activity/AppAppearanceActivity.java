/*
 * Sets up the app appearance screen: font list, view-mode cards, font-size seek bar and a native
 * ad. setupViews reads the view model's view-mode preference to decide which mode card gets a
 * highlighted stroke, then wires click listeners for the cards and the action icon. Font data
 * reaches the adapter two ways: the view model's fonts LiveData is observed, and the theme
 * catalog's font list is submitted directly at the end. A background sync task is started on the
 * IO dispatcher in the view model's scope before that list is submitted.
 */
package com.rendatra.notepad.ui.activity;

import androidx.core.content.ContextCompat;

import androidx.viewbinding.ViewBinding;


import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import app.adapters.FontNoteAdapter;

import app.state.MultiDispatcher;

import base.ThemedActivity;

import app.nativead.NativeAdLoader;

import com.lannetix.are.custom.PaddingDecoration;

import app.ui.binding.AppearanceBinding;

import kotlin.jvm.internal.Intrinsics;

import app.bridge.ResultHolder;

import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.LazyKt;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.rendatra.notepad.model.theme.FontNote;
import com.google.android.material.card.MaterialCardView;
import com.warkiz.tickseekbar.TickSeekBar;

import handlers.AppearanceCallback;
import handlers.AppearanceClickListener;
import providers.LazyProvider;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.notes.ops.NotesRepository;
import app.notes.ops.NotesSyncTask;

import java.util.ArrayList;

public final class AppAppearanceActivity extends ThemedActivity {
    /**
     * Assigned 0 in the static initializer below.
     */
    public static final int DEFAULT_VALUE;
    public FontNoteAdapter fontAdapter;
    public ArrayList fonts;
    // The font sizes the size seek bar steps through (loaded by the view model).
    public ArrayList fontSizes;
    public FontNote fontNote;
    /**
     * Created on first getValue() with no locking, so the first read must happen on a single
     * thread; setupViews reads it on the UI thread.
     */
    public final Object viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyProvider(this, 1));
    /**
     * Initialized under a lock, so concurrent first reads still produce one instance.
     */
    public final Object lazyDelegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LazyProvider(this, 0));
    /**
     * Starts at 1 and is overwritten in setupViews with the resolved view mode (0, 1 or 2 select a
     * card).
     */
    public int viewMode = 1;
    public int selectedIndex = 1;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final ViewBinding createBinding() {
        // The layout is inflated with no parent and not attached; bind then locates the child
        // views inside that root.
        return AppearanceBinding.bind(getLayoutInflater().inflate(2131558428, null, false));
    }

    @Override
    public final void setupViews() {
        String resourceName = getResources().getResourceName(2131296267);
        Intrinsics.checkNotNullExpressionValue(resourceName, "getResourceName(...)");
        String resourceName1 = getResources().getResourceName(2131296266);
        Intrinsics.checkNotNullExpressionValue(resourceName1, "getResourceName(...)");
        // Both strings are full resource names of the form package:type/entry; getResourceName
        // throws Resources.NotFoundException for an unknown id.
        fontNote = new FontNote(resourceName, resourceName1, null, true, 4, null);
        new NativeAdLoader(15).loadNativeAd(this, ((AppearanceBinding) getBinding()).nativeAdContainer, 2131558539,
                new MultiDispatcher(this, 12));
        this.fontAdapter = new FontNoteAdapter(1);
        // Only the fourth offset of the decoration is non-zero, so each font row gets this single
        // pixel offset.
        int dimensionPixelOffset = getResources().getDimensionPixelOffset(2131165194);
        PaddingDecoration spacing = new PaddingDecoration(0, 0, 0, dimensionPixelOffset, false);
        RecyclerView recyclerView = ((AppearanceBinding) getBinding()).recyclerFont;
        recyclerView.addItemDecoration(spacing);
        FontNoteAdapter adapter = this.fontAdapter;
        // The field was assigned just above, so this check only guards the Kotlin lateinit
        // contract.
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapterFont");
            throw null;
        }
        recyclerView.setAdapter(adapter);
        Object lazy = this.viewModel;
        NotesRepository value = (NotesRepository) ((Lazy) lazy).getValue();
        int mode = value.prefs.preferences.getInt("mode view", 1);
        Integer current = value.modeView;
        Integer integer;
        // Either branch leaves modeView equal to the stored preference, which defaults to 1:
        // cached 1 and stored 2 gives 2, and cached 2 and stored 2 keeps 2.
        if (current == null || current.intValue() != mode) {
            integer = mode;
        } else {
            integer = value.modeView;
        }
        value.modeView = integer;
        if (integer != null) {
            int intValue = integer.intValue();
            this.viewMode = intValue;
            // Mode 0, 1 or 2 gives modeCard0, modeCard1 or modeCard2 a stroke in the theme
            // attribute's color; any other value highlights no card.
            if (intValue != 0) {
                if (intValue != 1) {
                    if (intValue == 2) {
                        AppearanceBinding binding = (AppearanceBinding) getBinding();
                        TypedValue typedValue = new TypedValue();
                        // The attribute must reference a color resource, since getColor receives
                        // typedValue.resourceId.
                        getTheme().resolveAttribute(2130968724, typedValue, true);
                        int strokeColor = ContextCompat.getColor(this, typedValue.resourceId);
                        binding.modeCard2.setStrokeColor(strokeColor);
                    }
                } else {
                    AppearanceBinding binding = (AppearanceBinding) getBinding();
                    TypedValue typedValue = new TypedValue();
                    getTheme().resolveAttribute(2130968724, typedValue, true);
                    int strokeColor = ContextCompat.getColor(this, typedValue.resourceId);
                    binding.modeCard1.setStrokeColor(strokeColor);
                }
            } else {
                AppearanceBinding binding = (AppearanceBinding) getBinding();
                TypedValue typedValue = new TypedValue();
                getTheme().resolveAttribute(2130968724, typedValue, true);
                int strokeColor = ContextCompat.getColor(this, typedValue.resourceId);
                binding.modeCard0.setStrokeColor(strokeColor);
            }
            // One listener instance serves all three mode cards.
            AppearanceClickListener clickListener = new AppearanceClickListener(this, 1);
            ((AppearanceBinding) getBinding()).modeCard2.setOnClickListener(clickListener);
            ((AppearanceBinding) getBinding()).modeCard1.setOnClickListener(clickListener);
            ((AppearanceBinding) getBinding()).modeCard0.setOnClickListener(clickListener);
        }
        AppearanceBinding binding = (AppearanceBinding) getBinding();
        AppearanceClickListener listener = new AppearanceClickListener(this, 0);
        binding.actionIcon.setOnClickListener(listener);
        LiveData fontsLiveData = ((NotesRepository) ((Lazy) lazy).getValue()).fontsLiveData;
        AppearanceCallback callback = new AppearanceCallback(this, 0);
        // LiveData delivers updates only while this activity is at least STARTED and drops the
        // observer when it is destroyed.
        fontsLiveData.observe(this, callback::invoke);
        FontNoteAdapter adapterx = this.fontAdapter;
        if (adapterx == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapterFont");
            throw null;
        }
        // Font item clicks are routed back to this activity through the callback created with tag
        // 1.
        adapterx.itemClickListener = new AppearanceCallback(this, 1);
        AppearanceBinding seekBinding = (AppearanceBinding) getBinding();
        ResultHolder seekListener = new ResultHolder(this, 15);
        seekBinding.seekBar.setOnSeekChangeListener(seekListener);
        NotesRepository value1 = (NotesRepository) ((Lazy) lazy).getValue();
        value1.getClass();
        // The sync job runs on the IO dispatcher in parallel with the next lines and is cancelled
        // when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(value1), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> new NotesSyncTask(value1).run(continuation));
        // This list is read synchronously and submitted straight away, independent of the LiveData
        // observer above.
        this.fonts = ((NotesRepository) ((Lazy) lazy).getValue()).themeCatalog.getFonts();
        adapterx.submitList(this.fonts);
    }
}
