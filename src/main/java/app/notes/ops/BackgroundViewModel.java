package app.notes.ops;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.defaults.BackgroundCatalog;

import java.util.List;

import viewmodel.BackgroundListState;

/**
 * Background view model: loads the note background groups from the BackgroundCatalog
 * (CategoryLoadTask) and publishes them as a UI state in notesData.
 */
public final class BackgroundViewModel extends ViewModel {
    public final BackgroundCatalog backgroundCatalog;
    public final MutableLiveData notesData = new MutableLiveData();

    public BackgroundViewModel(BackgroundCatalog backgroundCatalog) {
        this.backgroundCatalog = backgroundCatalog;
    }

    // Post the background list state; flag bits choose the defaults as in NoteViewModel.postSearchResults
    public final void publish(List items, String message, int flags) {
        // Bit 1 clears isLoading, bit 2 drops the items, bit 4 drops the message. For example, 6
        // posts loading with neither, 5 posts the items not loading, and 3 posts the message not
        // loading.
        boolean isLoading = (flags & 1) == 0;
        notesData.postValue(new BackgroundListState((flags & 4) != 0 ? null : message, (flags & 2) != 0 ? null : items, isLoading));
    }
}
