/*
 * Holds the notes screens' state and routes their actions. List and filter state live in
 * MutableLiveData fields, several of which are aliases of one object, and paged note lists come
 * from getNotesFlow, which builds a Pager and caches it in the view model scope. Saves, updates,
 * category changes and layout loads go to coroutine jobs launched in that scope, while syncing a
 * note and backup and restore go through WorkManager requests that need a connected network.
 * Locking, unlocking and pinning read the lock-mode preference through LockManager, show lock
 * fragments, and save the note through saveNote.
 */
package app.notes.ops;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.room.RoomSQLiteQuery;
import androidx.paging.PagingConfig;
import androidx.paging.PagingData;
import com.rendatra.notepad.model.NoteData;
import androidx.work.NetworkType;

import app.callbacks.UnlockCallback;
import app.coroutines2.MainDispatcherLogger;
import app.coroutines2.PreferenceStore;
import app.drive.CallbackAdapter;
import app.drive.DriveSyncManager;
import app.drive.LockManager;
import app.drive.NetworkMonitor;
import app.drive.NoteStorage;
import app.drive.SettingsHolder;
import app.di.NoteSaveCallback;
import app.notepad.coroutines.ActivityLiveDataObserver;
import app.notepad.lock.LockScreenFragment;
import app.notes.dao.NoteDataDao;
import app.notes.dao.NoteQueryCallable;
import app.notes.dao2.NoteDao;
import app.service.ServiceHub;
import app.ui.StateHolder;
import app.unlock.PasswordLockFragment;
import app.unlock.PatternLockFragment;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;

import com.rendatra.notepad.helper.workmanager.BackupAndRestoreDataWork;
import com.rendatra.notepad.helper.workmanager.UpdateOrInsertNoteToLocalAndDriveWork;
import com.rendatra.notepad.model.DataWorkManager;
import com.rendatra.notepad.model.Lock;
import com.rendatra.notepad.model.Note;
import com.rendatra.notepad.model.PopupItem;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import com.google.gson.Gson;
import kotlin.Lazy;
import androidx.work.Constraints;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import androidx.paging.CachedPagingDataKt;
import androidx.paging.Pager;

/**
 * NoteViewModel - Orchestrates note operations with Flow support
 */
public final class NoteViewModel extends ViewModel {
    
    /**
     * getPopupItems reads strings through it, and observeNotifications gets WorkManager with it.
     */
    public final Application application;
    /**
     * Its database field supplies the NoteDataDao that the constructor queries to build the notes
     * LiveData.
     */
    public final NoteDao database;
    /**
     * getNoteWithNoteId reads note content through it.
     */
    public final NoteStorage repository;
    public final DriveSyncManager dataSource;
    public final SettingsHolder noteRepository;
    public final PreferenceStore preferences;
    public final NetworkMonitor helper;
    /**
     * Holds the preference store behind storeLazy, where the lock-mode flag is read, and the
     * shared lock that toggleLock and showLockDialog apply when that mode is on.
     */
    public final LockManager lockManager;
    
    // LiveData holders
    public final MutableLiveData categoryLiveData = new MutableLiveData();
    /**
     * Receives the Resource states from postSearchResults; categoryList is this same object, so
     * observers of either see every post.
     */
    public final MutableLiveData searchResults = new MutableLiveData();
    /**
     * Holds the list that disselectAllNotes removes from; noteItems and selectionState are this
     * same object, not copies.
     */
    public final MutableLiveData notesLiveData = new MutableLiveData();
    public final MutableLiveData selectedNotes = new MutableLiveData();
    /**
     * selectedNotesView is the same MutableLiveData as selectedNotes, not a read-only copy, and
     * the same holds for popupItemsView and lockStateView below.
     */
    public final MutableLiveData selectedNotesView = selectedNotes;
    public final MutableLiveData popupItems = new MutableLiveData();
    public final MutableLiveData popupItemsView = popupItems;
    public final MutableLiveData lockState = new MutableLiveData();
    public final MutableLiveData lockStateView = lockState;
    // Events the sync screen fires after a backup ends: the notes list refreshes and reloads.
    public final MutableLiveData refreshEvent = new MutableLiveData();
    public final MutableLiveData reloadEvent = new MutableLiveData();
    /**
     * Assigned once in the constructor; it emits the createTime rows of noteData.
     */
    public final MediatorLiveData notes;
    // The names the notes tab reads: the category list state, the multi-selection list and the
    // selected notes (the same list: taps in select mode fill it, the selection header counts it)
    public final MutableLiveData categoryList = searchResults;
    public final MutableLiveData noteItems = notesLiveData;
    public final MutableLiveData selectionState = notesLiveData;

    public NoteViewModel(
        Application application,
        NoteDao database,
        NoteStorage repository,
        DriveSyncManager dataSource,
        SettingsHolder noteRepository,
        PreferenceStore preferences,
        NetworkMonitor helper,
        LockManager lockManager
    ) {
        // The collaborators are stored first because the notes LiveData built below reads
        // database.database.
        this.application = application;
        this.database = database;
        this.repository = repository;
        this.dataSource = dataSource;
        this.noteRepository = noteRepository;
        this.preferences = preferences;
        this.helper = helper;
        this.lockManager = lockManager;

        // Initialize notes observer: note creation times, passed on only when changed
        NoteDataDao dataDao = database.database;
        // The query has no bind arguments, hence the count of zero.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT createTime FROM noteData", 0);
        // Room's invalidation tracker re-runs the callable after each change to the noteData
        // table; the false argument runs the query outside a transaction.
        LiveData invalidationTracker = dataDao.database.getInvalidationTracker().createLiveData(
            new String[]{"noteData"},
            false,
            new NoteQueryCallable(dataDao, query, 0)
        );

        // Passes a result from the noteData query on to observers of notes only when it changed.
        MediatorLiveData mediatorResult = (MediatorLiveData) Transformations.distinctUntilChanged(invalidationTracker);
        
        notes = mediatorResult;
        new MutableLiveData();
    }

    // Launch NoteObserveJob for the note
    public final void saveNote(Note note, Function1 callback) {
        // saveNote returns at once; the job runs in viewModelScope and is cancelled if the view
        // model is cleared before it finishes.
        BuildersKt.launch(
            ViewModelKt.getViewModelScope(this),
            EmptyCoroutineContext.INSTANCE,
            CoroutineStart.DEFAULT,
            new NoteObserveJob(this, note, callback, null)
        );
    }

    // Post a filter state; flag bits choose the defaults
    public static void postSearchResults(
        NoteViewModel viewModel,
        List categories,
        String inputQuery,
        int flags
    ) {
        // Each set bit in flags drops one argument: bit 1 turns loading off, bit 2 replaces
        // categories with null, and bit 4 replaces the query with null. For example, flags 6 gives
        // a null query, a null list and isLoading true, while flags 0 keeps both arguments with
        // isLoading true.
        boolean isLoading = (flags & 1) == 0;
        List categoryList = (flags & 2) != 0 ? null : categories;
        String query = (flags & 4) != 0 ? null : inputQuery;

        // Resource takes the query first, then the list, then the loading flag. postValue works
        // from any thread, and only the last value posted before the main thread runs reaches
        // observers.
        Resource state = new Resource(query, categoryList, isLoading);
        viewModel.searchResults.postValue(state);
    }

    // Post a note list state; flag bits choose the defaults
    public static void postCategoryData(
        NoteViewModel viewModel,
        List categories,
        String inputQuery,
        int flags
    ) {
        // Same bit rules as postSearchResults, but the state goes to categoryLiveData instead.
        boolean isLoading = (flags & 1) == 0;
        List categoryList = (flags & 2) != 0 ? null : categories;
        String query = (flags & 4) != 0 ? null : inputQuery;

        Resource state = new Resource(query, categoryList, isLoading);
        viewModel.categoryLiveData.postValue(state);
    }

    // Paginate flow notes; flag bits choose the defaults
    public static Flow getNotesFlow(
        NoteViewModel viewModel,
        String query,
        String additionalValue,
        int itemLimit
    ) {
        // isPinned is a constant, so filterExists is either TRUE or null and never FALSE.
        Boolean isPinned = Boolean.TRUE;
        // itemLimit is a bit mask, not a count. Bit 1 drops query, bit 4 turns excludeLocked off,
        // bit 8 makes filterExists null, 0x10 makes filterType 0 and 0x20 drops additionalValue;
        // bit 2 is read by none of them. For example, 62 keeps query and sets excludeLocked false,
        // filterExists null, filterType 0 and filterValue null. 47 also drops query but leaves
        // filterType at 1.
        String searchQuery = (itemLimit & 1) != 0 ? null : query;
        boolean excludeLocked = (itemLimit & 4) == 0;
        Boolean filterExists = (itemLimit & 8) != 0 ? null : isPinned;
        int filterType = (itemLimit & 0x10) != 0 ? 0 : 1;
        String filterValue = (itemLimit & 0x20) != 0 ? null : additionalValue;

        // Pages hold 11 items each; every other PagingConfig setting keeps the library default.
        PagingConfig pagingConfig = new PagingConfig(11);
        // The factory builds a fresh NoteFlowCoroutine on each call, because Paging asks for a new
        // source after every invalidation.
        Function0 pagingSource = () -> new NoteFlowCoroutine(
            searchQuery,
            viewModel,
            excludeLocked,
            filterExists,
            filterType,
            filterValue
        );

        Pager pager = new Pager(
            pagingConfig,
            pagingSource
        );

        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);
        Flow pagerFlow = pager.getFlow();
        
        // cachedIn shares the loaded pages with every collector and keeps them while
        // viewModelScope lives; each call of getNotesFlow still creates its own Pager.
        return CachedPagingDataKt.cachedIn(pagerFlow, viewModelScope);
    }

    // Launch CategoryWorkEnqueuer for the category list
    public final void updateCategories(List categories, Function1 callback) {
        // Same launch pattern as saveNote; the category list is handed to the job unchanged.
        BuildersKt.launch(
            ViewModelKt.getViewModelScope(this),
            EmptyCoroutineContext.INSTANCE,
            CoroutineStart.DEFAULT,
            new CategoryWorkEnqueuer(null, callback, this, categories)
        );
    }

    // Launch NoteUpdateJob for the note on the IO dispatcher
    public static void updateNote(Function1 callback, Note note, NoteViewModel viewModel) {
        // Unlike saveNote, this job starts on the IO dispatcher, so its work begins off the main
        // thread.
        BuildersKt.launch(
            ViewModelKt.getViewModelScope(viewModel),
            Dispatchers.getIO(),
            CoroutineStart.DEFAULT,
            new NoteUpdateJob(viewModel, note, callback, null)
        );
    }

    // Launch NoteDataSaveJob for the note
    public static void saveNoteData(Function1 callback, Note note, NoteViewModel viewModel) {
        // Starts on viewModelScope's own dispatcher, which is the main thread.
        BuildersKt.launch(
            ViewModelKt.getViewModelScope(viewModel),
            EmptyCoroutineContext.INSTANCE,
            CoroutineStart.DEFAULT,
            new NoteDataSaveJob(viewModel, note, callback, null)
        );
    }

    // disselectAllNotes under the name the note rows call it by (deselecting a note).
    public final void deleteNoteByCreateTime(long createTime) {
        // The argument is a creation time; the note is only removed from notesLiveData and is not
        // deleted from storage.
        disselectAllNotes(createTime);
    }

    // Remove the note with the given creation time from the list
    public final void disselectAllNotes(long fileId) {
        MutableLiveData notesLiveDataResult = this.notesLiveData;
        List currentNotes = (List) notesLiveDataResult.getValue();
        
        // A null value is treated as an empty list, so nothing matches and no value is set.
        if (currentNotes == null) {
            currentNotes = new ArrayList();
        }
        
        // A linear search that stops at the first note whose creation time matches; with duplicate
        // creation times, only that first note is removed.
        Iterator iterator = ((Iterable) currentNotes).iterator();
        
        Object foundNote = null;
        while (true) {
            if (iterator.hasNext()) {
                Object item = iterator.next();
                Note noteItem = (Note) item;
                if (noteItem.getCreateTime() == fileId) {
                    foundNote = item;
                    break;
                }
            } else {
                foundNote = null;
                break;
            }
        }

        Note note = (Note) foundNote;
        if (note != null) {
            // The same list instance is set again after the in-place removal, which still notifies
            // observers. setValue must run on the main thread.
            currentNotes.remove(note);
            notesLiveDataResult.setValue(currentNotes);
        }
    }

    // Lock an unlocked note, or ask for the password of a locked one
    public final void toggleLock(
        FragmentManager fragmentManager,
        Note note,
        Function1 callback
    ) {
        // A null note does nothing, and the callback is never invoked.
        if (note != null) {
            int lockType = note.getLockModel().getTypePassword();
            // A non-zero password type means the note already has a lock, so the unlock dialog
            // comes first. ServiceHub is the unlock callback given to the fragment, and
            // NoteSaveCallback(4) receives TRUE if the note is not marked locked.
            if (lockType != 0) {
                this.showLockDialog(
                    fragmentManager,
                    note,
                    new ServiceHub(note, this, callback, 19),
                    new NoteSaveCallback(4)
                );
            } else {
                LockManager lockMgr = this.lockManager;
                // In lock mode, the shared lock from LockManager is applied directly and the note
                // is saved, with no dialog.
                boolean isLockMode = ((PreferenceStore) ((Lazy) lockMgr.storeLazy).getValue())
                    .sharedPreferences
                    .getBoolean("is lock mode", false);
                if (isLockMode) {
                    note.setLock(true);
                    Lock lock = lockMgr.getLock();
                    note.setLockModel(lock);
                    
                    this.saveNote(
                        note,
                        new NoteSaveContinuation(this, callback, 0)
                    );
                } else {
                    // Otherwise the user sets a lock in LockScreenFragment, which gets the note's
                    // current lock model as its argument and reports back through stateHolder.
                    Lock lockModel = note.getLockModel();
                    
                    LockScreenFragment lockFragment = new LockScreenFragment();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable(
                        "extra note to lock fragment",
                        lockModel
                    );
                    lockFragment.setArguments(bundle);
                    
                    lockFragment.stateHolder = new StateHolder(
                        note,
                        this,
                        callback,
                        19
                    );
                    
                    // getTag is still null on a fragment that has not been added, so the dialog is
                    // shown without a tag.
                    lockFragment.show(
                        fragmentManager,
                        lockFragment.getTag()
                    );
                }
            }
        }
    }

    // Show the unlock dialog for a locked note, else report success at once
    public final void showLockDialog(
        FragmentManager fragmentManager,
        Note note,
        UnlockCallback unlockCallback,
        Function1 callback
    ) {
        // For a note not marked locked, the callback gets TRUE synchronously and no dialog is
        // shown.
        if (note.isLock()) {
            Lock lock;
            // In lock mode, the shared LockManager lock overrides the note's own lock. It is
            // written back into the note before the type is read.
            if (((PreferenceStore) ((Lazy) lockManager.storeLazy).getValue())
                    .sharedPreferences.getBoolean("is lock mode", false)) {
                lock = lockManager.getLock();
            } else {
                lock = note.getLockModel();
            }
            
            note.setLockModel(lock);
            int lockType = note.getLockModel().getTypePassword();
            
            // Only type 2 opens the password dialog; every other type, including 0 and 1, opens
            // the pattern dialog.
            if (lockType == 2) {
                PasswordLockFragment passwordFragment = new PasswordLockFragment();
                Bundle bundle = new Bundle();
                // Both dialogs receive the chosen lock under the same argument key and report
                // through unlockCallback.
                bundle.putParcelable("extra note to lock fragment", lock);
                passwordFragment.setArguments(bundle);
                passwordFragment.unlockCallback = unlockCallback;
                passwordFragment.show(
                    fragmentManager,
                    passwordFragment.getTag()
                );
            } else {
                PatternLockFragment patternFragment = new PatternLockFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("extra note to lock fragment", lock);
                patternFragment.setArguments(bundle);
                patternFragment.unlockCallback = unlockCallback;
                patternFragment.show(
                    fragmentManager,
                    patternFragment.getTag()
                );
            }
        } else {
            callback.invoke(Boolean.TRUE);
        }
    }

    // Toggle pin status and save the note
    public static void togglePin(Function1 callback, Note note, NoteViewModel viewModel) {
        // A null note is ignored, and the callback is not called.
        if (note != null) {
            boolean isPinned = note.isPin();
            note.setPin(!isPinned);
            if (note.isPin()) {
                // pinTime records when the note was pinned and is reset to 0 on unpin. For
                // example, toggling a pinned note sets isPin false and pinTime 0. The edit time is
                // updated in both cases before the save.
                note.setPinTime(System.currentTimeMillis());
            } else {
                note.setPinTime(0L);
            }
            note.setEditStatusFileTime(System.currentTimeMillis());
            viewModel.saveNote(
                note,
                new NoteCallback(callback, note, viewModel)
            );
        }
    }

    // Launch LayoutModeLoader with the callback
    public final void unselectNotes(Function1 callback) {
        // fetchData, reload and setNotesObserver all end here, so they run the same job.
        BuildersKt.launch(
            ViewModelKt.getViewModelScope(this),
            EmptyCoroutineContext.INSTANCE,
            CoroutineStart.DEFAULT,
            new LayoutModeLoader(this, callback, null)
        );
    }

    // Launch ArchiveLoadTask on the IO dispatcher
    public final void handleSafUri() {
        // The lambda adapts ArchiveLoadTask to the coroutine signature, ignoring the scope
        // argument. refresh and refreshNotes both end here.
        BuildersKt.launch(
            ViewModelKt.getViewModelScope(this),
            Dispatchers.getIO(),
            CoroutineStart.DEFAULT,
            (s, c) -> new ArchiveLoadTask(this).run(c)
        );
    }

    // Run the message job in a scope on the main dispatcher
    public final void showMessage(String message) {
        // The task hands a ToastJob, together with the continuation, to MainDispatcherLogger.log.
        Function2 task = (s, c) -> MainDispatcherLogger.INSTANCE.log(
            new ToastJob(this, message, null),
            (Continuation) c
        );
        
        CoroutineDispatcher dispatcher = Dispatchers.getMain();
        // This is a new scope on the main dispatcher rather than viewModelScope, so clearing the
        // view model does not cancel the message job.
        CoroutineScope coroutineScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
        
        BuildersKt.launch(
            coroutineScope,
            EmptyCoroutineContext.INSTANCE,
            CoroutineStart.DEFAULT,
            task
        );
    }

    // Enqueue the backup and restore work and observe its state
    public static void enqueueBackupAndRestore(Context context, Function1 callback) {
        WorkManager workManager = WorkManager.getInstance(context);
        
        // The content URI set starts empty and nothing is added to it, so both branches yield an
        // empty set and no content change triggers the work.
        LinkedHashSet contentUrisSet = new LinkedHashSet<>();
        Set contentUris;
        
        if (Build.VERSION.SDK_INT >= 24) {
            contentUris = CollectionsKt.toSet(contentUrisSet);
        } else {
            contentUris = EmptySet.INSTANCE;
        }
        
        // The only requirement is a connected network; the four boolean requirements are off and
        // both content-trigger delays are -1.
        Constraints constraints = new Constraints(
            NetworkType.CONNECTED, false, false, false, false,
            -1L,
            -1L,
            contentUris
        );
        
        OneTimeWorkRequest.Builder workBuilder = new OneTimeWorkRequest.Builder(
            BackupAndRestoreDataWork.class
        );
        workBuilder.setConstraints(constraints);
        OneTimeWorkRequest workRequest = workBuilder.build();
        
        workManager.enqueue(workRequest);
        // The LiveData emits the WorkInfo changes of this request, looked up by its id.
        LiveData workInfoLiveData = workManager.getWorkInfoByIdLiveData(workRequest.getId());
        
        CallbackAdapter adapter = new CallbackAdapter(callback, 7);
        // observeForever has no lifecycle owner, so the observer stays registered until
        // removeObserver is called for it. The callback is reached through CallbackAdapter.
        workInfoLiveData.observeForever(new ActivityLiveDataObserver(adapter, 5));
    }

    // Store the note as JSON and enqueue the local and Drive update work
    public final void observeNotifications(Note note, Function1 callback) {
        Context context = application;
        WorkManager workManager = WorkManager.getInstance(context);
        
        LinkedHashSet contentUrisSet = new LinkedHashSet<>();
        Set contentUris;
        
        if (Build.VERSION.SDK_INT >= 24) {
            contentUris = CollectionsKt.toSet(contentUrisSet);
        } else {
            contentUris = EmptySet.INSTANCE;
        }
        
        Constraints constraints = new Constraints(
            NetworkType.CONNECTED, false, false, false, false,
            -1L,
            -1L,
            contentUris
        );
        
        // The note is stored as JSON under the title "Title" on the IO dispatcher, and the work
        // is enqueued only once that insert has completed.
        String json = new Gson().toJson(note);
        // Gson serialises the note's fields by reflection, so Note's field names become the JSON
        // keys.
        DataWorkManager data = new DataWorkManager("Title", json);
        
        OneTimeWorkRequest.Builder workBuilder = new OneTimeWorkRequest.Builder(
            UpdateOrInsertNoteToLocalAndDriveWork.class
        );
        workBuilder.setConstraints(constraints);
        // The request is built before the insert, so its id is fixed and the observer below can
        // attach before the work is enqueued.
        OneTimeWorkRequest workRequest = workBuilder.build();
        
        Job insertJob = BuildersKt.launch(
            ViewModelKt.getViewModelScope(this),
            Dispatchers.getIO(),
            CoroutineStart.DEFAULT,
            (s, c) -> new DataWorkInsertTask(this, data).run(c)
        );
        // The handler ignores cause, so the work is enqueued whether the insert succeeded, failed
        // or was cancelled. It runs on whichever thread completes the job.
        insertJob.invokeOnCompletion(cause -> {
            workManager.enqueue(workRequest);
            return kotlin.Unit.INSTANCE;
        });
        // This lookup happens before the enqueue and uses the id fixed when the request was built.
        LiveData workInfoLiveData = workManager.getWorkInfoByIdLiveData(workRequest.getId());
        
        NoteCallback noteCallback = new NoteCallback(
            this,
            note,
            callback,
            0
        );
        
        // Like the backup observer, this one is registered without a lifecycle owner.
        workInfoLiveData.observeForever(new ActivityLiveDataObserver(noteCallback, 5));
    }

    // Get popup items
    public final ArrayList getPopupItems(Note note) {
        // The list always holds four items in order: pin or unpin, one of two lock entries, then
        // two fixed entries.
        ArrayList items = new ArrayList();
        Context context = application;
        
        // Both pin entries share one icon and differ only in their string.
        if (note.isPin()) {
            String unpinString = context.getString(2131952101);
            items.add(new PopupItem(2131231132, unpinString));
        } else {
            String pinString = context.getString(2131951849);
            items.add(new PopupItem(2131231132, pinString));
        }
        
        int lockType = note.getLockModel().getTypePassword();
        String lockItemString;
        
        // Password types 1 and 2 both pick the first lock entry; any other type picks the second,
        // which has a different icon.
        if (lockType == 2 || note.getLockModel().getTypePassword() == 1) {
            lockItemString = context.getString(2131952097);
            items.add(new PopupItem(2131231170, lockItemString));
        } else {
            lockItemString = context.getString(2131951985);
            items.add(new PopupItem(2131231114, lockItemString));
        }
        
        String changeModeString = context.getString(2131951940);
        items.add(new PopupItem(2131231054, changeModeString));
        
        String removePermissionString = context.getString(2131952021);
        items.add(new PopupItem(2131231171, removePermissionString));
        
        return items;
    }

    // Launch NoteBatchJob for the list
    public final void observeSearchState(List categories, Function1 callback) {
        BuildersKt.launch(
            ViewModelKt.getViewModelScope(this),
            EmptyCoroutineContext.INSTANCE,
            CoroutineStart.DEFAULT,
            new NoteBatchJob(null, callback, this, categories)
        );
    }
    // Instance form of postSearchResults (ArchiveLoadTask)
    public final void postFilter(List categories, String message, int flags) {
        postSearchResults(this, categories, message, flags);
    }

    // Instance form of postCategoryData (TrashLoadTask)
    public final void postNoteList(List notes, String message, int flags) {
        postCategoryData(this, notes, message, flags);
    }

    // Notes of one category (all when null), not archived, any favourite state, not trashed
    public final Flow<PagingData<NoteData>> createNoteFlow(String categoryId) {
        // With flags 62, categoryId is kept as the query and every other value is cleared or off;
        // bit 2, which 62 also sets, is not read.
        return getNotesFlow(this, categoryId, null, 62);
    }

    // Notes in the trash (file status 1)
    public final Flow<PagingData<NoteData>> createNoteFlow() {
        // With flags 47, the query and the other values are cleared, and only filterType stays at
        // 1.
        return getNotesFlow(this, null, null, 47);
    }

    // getNotesFlow typed for Kotlin callers (archive, favourite, search screens)
    public static Flow<PagingData<NoteData>> createNoteFlow(NoteViewModel viewModel, String categoryId, String searchText, int flags) {
        // The flags pass through untouched, so callers follow getNotesFlow's bit rules.
        return getNotesFlow(viewModel, categoryId, searchText, flags);
    }

    // Load the layout mode for the list screens
    public final void fetchData(Function1 callback) {
        unselectNotes(callback);
    }

    // Reload the layout mode after it changed
    public final void reload(Function1 callback) {
        unselectNotes(callback);
    }

    // Reload the category list into searchResults
    public final void refreshNotes() {
        handleSafUri();
    }

    @SuppressWarnings("unchecked")
    public final ArrayList<PopupItem> buildPopupMenuItems(Note note) {
        return getPopupItems(note);
    }

    public final void saveCategories(List categories, Function1 callback) {
        // Only another name; the categories reach CategoryWorkEnqueuer unchanged.
        updateCategories(categories, callback);
    }

    public final void enqueueNoteSync(Note note, Function1 callback) {
        // The editor's save: from now on the splash counts the starts towards the upgrade prompt.
        this.preferences.putBoolean("have notes", true);
        // The preference is written before the work is enqueued, so it stays set even if the sync
        // later fails.
        observeNotifications(note, callback);
    }

    public static void enqueueBackup(Context context, Function1 callback) {
        enqueueBackupAndRestore(context, callback);
    }

    public final void updateNote(Note note, Function1 callback) {
        // Calls the static updateNote with the arguments reordered, so the job runs on the IO
        // dispatcher.
        updateNote(callback, note, this);
    }

    public static void saveNote(Function1 callback, Note note, NoteViewModel viewModel) {
        viewModel.saveNote(note, callback);
    }

    // Move the note to the trash and save it
    public static void trashNote(Function1 callback, Note note, NoteViewModel viewModel) {
        // The status is changed on the note object before the IO job is launched, so the job sees
        // the trashed status.
        note.setFileStatusIsTrash();
        updateNote(callback, note, viewModel);
    }

    // Read the note with the given creation time from storage
    public final Deferred<Note> createNoteAsync(String createTime) {
        // async in viewModelScope: the Deferred is cancelled along with the view model, and await
        // rethrows any failure from the lookup.
        return BuildersKt.async(
            ViewModelKt.getViewModelScope(this),
            EmptyCoroutineContext.INSTANCE,
            CoroutineStart.DEFAULT,
            (s, c) -> new NoteFileLookup(this, createTime).run(c)
        );
    }
    // Reload the category list into categoryList
    public final void refresh() {
        handleSafUri();
    }

    // Load the category list on the IO dispatcher and hand it to the callback on the main thread
    public final void loadCategories(Function1 callback) {
        // Starts on the main dispatcher; any move to IO happens inside CategoriesLoadTask.
        BuildersKt.launch(
            ViewModelKt.getViewModelScope(this),
            Dispatchers.getMain(),
            CoroutineStart.DEFAULT,
            (s, c) -> new CategoriesLoadTask(this, callback).run(c)
        );
    }

    // The note stored under the given creation time, read at once (null when no file matches); the
    // widget editor shows it in its preview
    public final Note getNoteWithNoteId(String createTime) {
        // A one-slot array lets the lambda store the result. The method returns whatever the
        // callback stored before readNoteContent returned, and null if the callback has not run by
        // then.
        Note[] found = new Note[1];
        repository.readNoteContent(createTime, note -> {
            found[0] = note;
            return kotlin.Unit.INSTANCE;
        });
        return found[0];
    }

    // fetchData under the name the archive screen calls it by (the list layout for its observer).
    public final void setNotesObserver(Function1 callback) {
        fetchData(callback);
    }
}
