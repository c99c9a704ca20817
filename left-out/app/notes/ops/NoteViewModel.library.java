// Not compiled: lifecycle's Transformations.distinctUntilChanged internals (seeded MediatorLiveData, first-load flag, distinct observer) that R8 inlined into the NoteViewModel constructor; the app calls Transformations.distinctUntilChanged instead.
package app.notes.ops;

import androidx.lifecycle.DistinctUntilChangedFunction;
import androidx.lifecycle.FunctionObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.room.RoomTrackingLiveData;
import ref.BooleanRef;
// The constructor's distinctUntilChanged, as R8 inlined it (invalidationTracker is the Room query LiveData):
public final class NoteViewModel extends ViewModel {
   // ...
    public NoteViewModel(
        Application application,
        NoteDao database,
        NoteStorage repository,
        DriveRepository dataSource,
        SettingsHolder noteRepository,
        PreferenceStore preferences,
        NetworkMonitor helper,
        LockManager lockManager
    ) {
   // ...
        MediatorLiveData mediatorResult = new MediatorLiveData();
        // A mutable box is used because the observer created below must update the flag after this
        // constructor returns.
        BooleanRef isFirstLoad = new BooleanRef();
        isFirstLoad.value = true;
        
        // The tracker may already hold a value; seeding the mediator with it and clearing
        // isFirstLoad lets the distinct-until-changed observer compare later emissions against it
        // instead of passing the first one through blindly.
        if (invalidationTracker.mData != LiveData.NOT_SET) {
            Object initialData = invalidationTracker.getValue();
            // LiveData.setValue must run on the main thread, so this constructor must be called
            // there whenever the tracker already holds a value.
            mediatorResult.setValue(initialData);
            isFirstLoad.value = false;
        }

        // The observer shares mediatorResult and isFirstLoad with the seeding step above, so a
        // repeated result from the noteData query is not posted again to observers of notes.
        DistinctUntilChangedFunction observer = new DistinctUntilChangedFunction(0, mediatorResult, isFirstLoad);
        // MediatorLiveData observes its sources only while it has active observers, so the query
        // tracker is not listened to until something observes notes.
        mediatorResult.addSource(invalidationTracker, new FunctionObserver(observer, 0));
        
        notes = mediatorResult;
        new MutableLiveData();
    }
}
