/*
 * Observer callbacks for CreateNotepadActivity, one class serving several event streams picked by
 * index. Boolean events (0, 3 to 7 and any other value) show a message, finish editing, or launch
 * ProgressListener or NoteRefreshTask on the main dispatcher through MainDispatcherLogger. Index 1
 * receives the category Resource and labels the chosen category. Index 2 receives the note's image
 * spans and derives a parallel list of image file names. All branches return Unit and write into
 * the activity's fields or views.
 */
package app.notepad.coroutines;

import java.util.ArrayList;
import java.util.List;

import app.coroutines2.MainDispatcherLogger;
import app.notes.ops.Resource;
import app.ui.binding.CreateNotepadBinding;

import com.rendatra.notepad.model.Category;
import com.rendatra.notepad.ui.activity.CreateNotepadActivity;
import com.lannetix.are.spans.ImageSpan2;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NoteLiveDataHandler implements Function1<Object, Object> {
    public final int index;
    public final CreateNotepadActivity activity;

    public NoteLiveDataHandler(CreateNotepadActivity createNotepadActivity, int n) {
        this.index = n;
        this.activity = createNotepadActivity;
    }

    @Override
    public final Object invoke(Object object) {
        Unit unit = Unit.INSTANCE;
        CreateNotepadActivity notepadActivity = this.activity;
        // Index 0 falls through to the ProgressListener launch after the switch; any index above 7
        // or below 0 runs the default block, which shows a message and then finishes editing.
        switch (this.index) {
            default: {
                ((Boolean) object).getClass();
                notepadActivity.showMessageAsync(notepadActivity.getString(2131952076));
                notepadActivity.finishEditing(null);
                return unit;
            }
            case 7: {
                ((Boolean) object).getClass();
                int n = CreateNotepadActivity.defaultFlag;
                notepadActivity.finishEditing(null);
                return unit;
            }
            case 6: {
                ((Boolean) object).getClass();
                // Cases 6 and 4 show the same string resource.
                notepadActivity.showMessageAsync(notepadActivity.getString(2131951986));
                return unit;
            }
            case 5: {
                ((Boolean) object).getClass();
                int n = CreateNotepadActivity.defaultFlag;
                notepadActivity.showMessageAsync(notepadActivity.getString(2131952100));
                return unit;
            }
            case 4: {
                ((Boolean) object).getClass();
                int n = CreateNotepadActivity.defaultFlag;
                notepadActivity.showMessageAsync(notepadActivity.getString(2131951986));
                return unit;
            }
            case 3: {
                ((Boolean) object).getClass();
                int n = CreateNotepadActivity.defaultFlag;
                NoteRefreshTask task = new NoteRefreshTask(notepadActivity, null);
                // Each launch builds a fresh scope on Dispatchers.getMain, so the job is not
                // cancelled along with the activity.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> MainDispatcherLogger.INSTANCE.log(task, continuation));
                notepadActivity.getClass();
                return unit;
            }
            case 2: {
                List list = (List) object;
                // imageSpans is assigned before the null check below, so a null list is stored and
                // then checkNotNull throws NullPointerException.
                notepadActivity.imageSpans = list;
                Intrinsics.checkNotNull(list);
                Iterable iterable = (Iterable) list;
                // collectionSizeOrDefault gives the list's size as the capacity, or 10 when the
                // iterable is not a Collection.
                ArrayList imageNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                // File name after the last '/', from the server URL or else the local path.
                for (ImageSpan2 span : (Iterable<ImageSpan2>) iterable) {
                    String serverUrl = span.getServerUrl();
                    String imageName = null;
                    if (serverUrl != null) {
                        // An empty server URL falls back to the local path. substringAfterLast
                        // returns the whole string when it has no '/', so "img/42/a.png" gives
                        // "a.png" and "a.png" stays "a.png".
                        if (serverUrl.length() == 0) {
                            serverUrl = span.getLocalPath();
                        }
                        if (serverUrl != null) {
                            imageName = StringsKt.substringAfterLast(serverUrl, "/", serverUrl);
                        }
                    }
                    // A null server URL, or an empty one with no local path, leaves imageName
                    // null, and the local path is tried here. If that is also null, null is added,
                    // so imageNames always has one entry per span at the same position.
                    if (imageName == null) {
                        String localPath = span.getLocalPath();
                        if (localPath != null) {
                            imageName = StringsKt.substringAfterLast(localPath, "/", localPath);
                        }
                    }
                    imageNames.add(imageName);
                }
                notepadActivity.listImageNames = imageNames;
                return unit;
            }
            case 1: {
                Resource resource = (Resource) object;
                int n = CreateNotepadActivity.defaultFlag;
                if (resource == null) return unit;
                List data = resource.data;
                if (data == null) return unit;
                notepadActivity.items = data;
                CreateNotepadBinding binding = (CreateNotepadBinding) notepadActivity.getBinding();
                Object selected = null;
                for (Object item : data) {
                    // Ids are compared as strings because categoryId holds the string taken from
                    // the picker's result extra; the first match wins.
                    if (Intrinsics.areEqual(String.valueOf(((Category) item).getCategoryId()), notepadActivity.categoryId)) {
                        selected = item;
                        break;
                    }
                }
                Category category = (Category) selected;
                String categoryName;
                // With no match, or a match whose name is null, the label falls back to a fixed
                // string resource.
                if (category == null || (categoryName = category.getCategoryName()) == null) {
                    categoryName = notepadActivity.getString(2131951902);
                    Intrinsics.checkNotNullExpressionValue(categoryName, "getString(...)");
                }
                binding.tvCategory.setText(categoryName);
                return unit;
            }
            case 0: 
        }
        ((Boolean) object).getClass();
        int n = CreateNotepadActivity.defaultFlag;
        ProgressListener task = new ProgressListener(notepadActivity, null);
        // Same launch pattern as index 3, with ProgressListener as the task.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> MainDispatcherLogger.INSTANCE.log(task, continuation));
        return unit;
    }
}
