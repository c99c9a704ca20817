package app.notes.ops;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.coroutines2.PreferenceStore;
import app.defaults.ThemeCatalog;

import java.util.List;

import viewmodel.FontListState;

/**
 * Theme view model: loads the themes (NotesLoadTask) and the font sizes (NotesSyncTask) from the
 * ThemeCatalog and publishes each list as a UI state.
 */
public final class NotesRepository extends ViewModel {
    public final ThemeCatalog themeCatalog;
    public final PreferenceStore preferences;
    public final MutableLiveData primaryData = new MutableLiveData();
    public final MutableLiveData secondaryData = new MutableLiveData();
    /**
     * themes and primaryData are the same LiveData, as are fontsLiveData and secondaryData, so a
     * post under one name is seen under the other.
     */
    public final MutableLiveData themes = primaryData;
    // The font-size list the appearance screen observes, and its saved view mode.
    public final MutableLiveData fontsLiveData = secondaryData;
    public Integer modeView;

    public NotesRepository(ThemeCatalog themeCatalog, PreferenceStore preferences) {
        this.themeCatalog = themeCatalog;
        this.preferences = preferences;
        // prefs and preferences always hold the same store.
        this.prefs = preferences;
    }

    // Post the theme list state; flag bits choose the defaults as in NoteViewModel.postSearchResults
    public final void publish(List items, String message, int flags) {
        // For example, flags 6 post loading with no list or message; 5 post the items, not
        // loading.
        boolean isLoading = (flags & 1) == 0;
        primaryData.postValue(new ThemeSelectionState((flags & 4) != 0 ? null : message, (flags & 2) != 0 ? null : items, isLoading));
    }

    // Post the font size list state; same flag rules as publish
    public final void publishSync(List items, String message, int flags) {
        boolean isLoading = (flags & 1) == 0;
        // FontsLoadTask also posts here, so this state carries whichever list, fonts or font
        // sizes, was posted last.
        secondaryData.postValue(new FontListState((flags & 4) != 0 ? null : message, (flags & 2) != 0 ? null : items, isLoading));
    }

    // preferences under the name the appearance screen reads it by.
    public final PreferenceStore prefs;
}
