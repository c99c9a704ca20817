/*
 * The settings screen, built on BindingFragment, shows three lists (themes, backgrounds and fonts)
 * and four section headers. The constructor prepares lazy view models, a font-size lazy and two
 * activity-result launchers. initMain needs the binding in place. It attaches the adapters and
 * their callbacks and starts one collector in this fragment's lifecycle scope and three loads on
 * the view models' IO scopes. Finally it seeds fontSizeData from the "font save size" preference.
 * onResume notifies a MainActivity host before the base resume runs.
 */
package app.notepad.lock;

import app.adapters.BackgroundAdapter;
import app.adapters.FontNoteAdapter;
import app.adapters.ThemeAdapter;
import base.BindingFragment;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import app.ui.binding.SectionListBinding;
import app.decorations.SpacingItemDecoration;
import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import app.coroutines2.PreferenceStore;
import androidx.activity.result.ActivityResultLauncher;
import app.util.EmptyStateView;
import app.drive.LazyValueSupplier;
import androidx.viewbinding.ViewBinding;
import viewmodel.LazyInitializer;
import app.notes.ops.BackgroundViewModel;
import viewmodels.SettingsFragmentProvider3;
import viewmodels.SettingsFragmentProvider4;
import viewmodels.SettingsFragmentProvider6;
import app.notes.ops.NotesRepository;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.rendatra.notepad.model.theme.FontSizeNote;
import com.rendatra.notepad.ui.activity.MainActivity;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class SettingsFragment extends BindingFragment<SectionListBinding> {

    /**
     * A kotlin Lazy kept as Object; getThemeViewModel casts it back to NotesRepository.
     */
    public final Object themeViewModelLazy;
    /**
     * Read in initMain and cast to BackgroundViewModel.
     */
    public final Object noteViewModelLazy;
    public FontNoteAdapter fontAdapter;
    public BackgroundAdapter backgroundAdapter;
    public ThemeAdapter themeAdapter;
    public List themes;
    public ArrayList backgrounds;
    public List fonts;
    public List colors;

    public final Lazy fontSizeLazy;
    public final MutableLiveData fontSizeData;

    public final ActivityResultLauncher backgroundPickerLauncher;
    public final ActivityResultLauncher fontPickerLauncher;

    public SettingsFragment() {
        // NONE skips locking, so these lazies must only be read from one thread.
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.NONE;
        this.themeViewModelLazy = LazyKt.lazy(lazyThreadSafetyMode, new LazyInitializer(3, this, new NoteStyleFragmentProvider(this, 0)));
        this.noteViewModelLazy = LazyKt.lazy(lazyThreadSafetyMode, new LazyInitializer(4, this, new NoteStyleFragmentProvider(this, 1)));

        this.fontSizeLazy = LazyKt.lazy(
                new LazyValueSupplier(this, 6));
        this.fontSizeData = new MutableLiveData();
        // AndroidX requires launchers to be registered before the fragment is created, and the
        // constructor meets that rule.
        ActivityResultLauncher backgroundPickerLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), new ResultCallback(this, 0));
        Intrinsics.checkNotNullExpressionValue(backgroundPickerLauncher, "registerForActivityResult(...)");
        this.backgroundPickerLauncher = backgroundPickerLauncher;
        ActivityResultLauncher fontPickerLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), new ResultCallback(this, 1));
        Intrinsics.checkNotNullExpressionValue(fontPickerLauncher, "registerForActivityResult(...)");
        this.fontPickerLauncher = fontPickerLauncher;
        this.createNoteLauncher = fontPickerLauncher;
    }

    public final NotesRepository getThemeViewModel() {
        return (NotesRepository) ((Lazy) this.themeViewModelLazy).getValue();
    }

    @Override
    public final void initMain() {
        this.themeAdapter = new ThemeAdapter(false);
        this.backgroundAdapter = new BackgroundAdapter(false);
        this.fontAdapter = new FontNoteAdapter(3);
        // This offset is used as only one of the four spacing values; the other three are 0.
        int pxByDp = getResources().getDimensionPixelOffset(2131165194);
        SpacingItemDecoration itemDecoration = new SpacingItemDecoration(0, 0, 0, pxByDp, false);
        ViewBinding rootProvider = this.binding;
        Intrinsics.checkNotNull(rootProvider);
        SectionListBinding binding = (SectionListBinding) rootProvider;
        // One decoration instance is shared by all three lists.
        binding.listThree.addItemDecoration(itemDecoration);
        RecyclerView recyclerView = binding.listThree;
        ThemeAdapter themeAdapter = this.themeAdapter;
        if (themeAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapterTheme");
            throw null;
        }
        // Each null check below throws Kotlin's uninitialized-property error under the names
        // adapterTheme, adapterBackground or adapterFont.
        recyclerView.setAdapter(themeAdapter);
        binding.listOne.addItemDecoration(itemDecoration);
        RecyclerView recyclerView2 = binding.listOne;
        BackgroundAdapter backgroundAdapter = this.backgroundAdapter;
        if (backgroundAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapterBackground");
            throw null;
        }
        recyclerView2.setAdapter(backgroundAdapter);
        binding.listTwo.addItemDecoration(itemDecoration);
        RecyclerView recyclerView3 = binding.listTwo;
        FontNoteAdapter fontAdapter = this.fontAdapter;
        if (fontAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapterFont");
            throw null;
        }
        recyclerView3.setAdapter(fontAdapter);
        ThemeAdapter themeAdapter2 = this.themeAdapter;
        if (themeAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapterTheme");
            throw null;
        }
        // The StateObserver tags map as 0 for theme, 1 for font and 2 for background.
        themeAdapter2.listener = new StateObserver(this, 0);
        FontNoteAdapter fontAdapter2 = this.fontAdapter;
        if (fontAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapterFont");
            throw null;
        }
        fontAdapter2.itemClickListener = new StateObserver(this, 1);
        BackgroundAdapter backgroundAdapter2 = this.backgroundAdapter;
        if (backgroundAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapterBackground");
            throw null;
        }
        backgroundAdapter2.listener = new StateObserver(this, 2);
        ViewBinding rootProvider2 = this.binding;
        Intrinsics.checkNotNull(rootProvider2);
        SectionListBinding binding2 = (SectionListBinding) rootProvider2;
        // The NoteStyleClickListener tags follow the order sectionOne, sectionFour, sectionTwo,
        // sectionThree, so sectionFour gets 1.
        binding2.sectionOne.setOnClickListener(new NoteStyleClickListener(this, 0));
        binding2.sectionFour.setOnClickListener(new NoteStyleClickListener(this, 1));
        binding2.sectionTwo.setOnClickListener(new NoteStyleClickListener(this, 2));
        binding2.sectionThree.setOnClickListener(new NoteStyleClickListener(this, 3));

        // Tied to this fragment's lifecycle scope, so it is cancelled when the fragment is
        // destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LiveDataObserverContinuation(this, null));
        // These loads run on the IO dispatcher in the view models' scopes, so they are not tied to
        // this fragment's lifecycle.
        BuildersKt.launch(ViewModelKt.getViewModelScope(getThemeViewModel()), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SettingsFragmentProvider3(getThemeViewModel(), null));
        BuildersKt.launch(ViewModelKt.getViewModelScope(getThemeViewModel()), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SettingsFragmentProvider4(getThemeViewModel(), null));
        BackgroundViewModel categoryViewModel = (BackgroundViewModel) ((Lazy) this.noteViewModelLazy).getValue();
        BuildersKt.launch(ViewModelKt.getViewModelScope(categoryViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SettingsFragmentProvider6(categoryViewModel, null));
        // Filled right away from themeCatalog.getFontSizes(), without waiting for the loads
        // launched above.
        this.backgrounds = getThemeViewModel().themeCatalog.getFontSizes();
        MutableLiveData fontSizeLiveData = this.fontSizeData;
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        // Creates the shared PreferenceStore with this context if no instance exists yet.
        if (PreferenceStore.instance == null) {
            PreferenceStore.instance = new PreferenceStore(requireContext);
        }
        PreferenceStore preferenceStore = PreferenceStore.instance;
        String asString = preferenceStore != null ? preferenceStore.getString("font save size") : null;
        // A missing preference, or JSON that Gson turns into null, both give a FontSizeNote built
        // with all nullable fields null.
        if (asString == null) {
            FontSizeNote fontSizeNote = new FontSizeNote(null, null, null, null, null, null, null, null, 255, null);
            fontSizeLiveData.setValue(fontSizeNote);
        } else {
            FontSizeNote fontSizeNote2 = new Gson().fromJson(asString, FontSizeNote.class);
            if (fontSizeNote2 == null) {
                fontSizeNote2 = new FontSizeNote(null, null, null, null, null, null, null, null, 255, null);
            }
            fontSizeLiveData.setValue(fontSizeNote2);
        }
    }

    @Override
    public final void onResume() {
        // The MainActivity hook runs before super.onResume; other hosts skip it.
        FragmentActivity requireActivity = this.requireActivity();
        MainActivity activity;
        if (requireActivity instanceof MainActivity) {
            activity = (MainActivity) requireActivity;
        } else {
            activity = null;
        }
        if (activity != null) {
            activity.onFragmentResumed();
        }
        super.onResume();
    }

    @Override
    public final SectionListBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The view is inflated without attaching it to the container, and bind wraps that root.
        return SectionListBinding.bind(inflater.inflate(2131558503, container, false));
    }

    /**
     * The name ActionClickListener case 16 opens the editor with (a new note on the picked
     * background): the fontPickerLauncher, whose result refreshes the notes (ResultCallback 1).
     */
    public ActivityResultLauncher createNoteLauncher;
}
