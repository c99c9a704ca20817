package com.rendatra.notepad.editor;

import com.rendatra.notepad.AppTestState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.ui.binding.CreateNotepadBinding;

import com.lannetix.are.RichEditText;
import com.lannetix.are.style.FontColorStyle;
import com.rendatra.notepad.database.DBDatabase;
import com.rendatra.notepad.model.NoteData;
import com.rendatra.notepad.ui.activity.CreateNotepadActivity;

import java.time.Duration;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Job 4: a note written in the editor is saved and comes back when it is opened again. */
@RunWith(RobolectricTestRunner.class)
public class NoteEditorTest {

    /** What the manifest's androidx-startup provider does on a device (Robolectric starts no providers). */
    @org.junit.Before
    public void startWorkManager() {
        AppTestState.reset();
        androidx.work.WorkManager.initialize(RuntimeEnvironment.getApplication(), new androidx.work.Configuration.Builder().build());
    }

    @After
    public void tearDown() {
        AppTestState.end();
    }

    private static void idle() {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            try { Thread.sleep(50); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
    }

    private static void type(RichEditText editor, String text) {
        int at = editor.getSelectionStart();
        editor.getText().replace(at, editor.getSelectionEnd(), text);
    }

    @Test
    public void textNoteIsSavedAndReopened() throws Exception {
        ActivityController<CreateNotepadActivity> controller = Robolectric.buildActivity(CreateNotepadActivity.class).setup();
        CreateNotepadActivity activity = controller.get();
        idle();
        CreateNotepadBinding binding = (CreateNotepadBinding) activity.getBinding();
        binding.titleView.setText("Groceries");
        RichEditText editor = binding.editor;
        editor.requestFocus();
        editor.setSelection(0);
        type(editor, "buy ");
        binding.custom.getBoldTb().getIconView().performClick();
        type(editor, "milk");
        binding.custom.getBoldTb().getIconView().performClick();
        type(editor, " today");
        editor.setSelection(0, 3);
        ((FontColorStyle) binding.custom.getColorTb().getMStyle()).onFeatureChanged("#FF0000", 0, 3);
        System.out.println("HTML: " + editor.toHtml());
        binding.button0.performClick();
        idle();
        long createTime = activity.note.getCreateTime();
        NoteData row = (NoteData) BuildersKt.runBlocking(Dispatchers.getIO(), (s, c) ->
                DBDatabase.lock.getInstance(RuntimeEnvironment.getApplication()).getDao().getNoteByCreateTime(String.valueOf(createTime)));
        assertNotNull(row);
        System.out.println("ROW: " + row.getTitle() + " / " + row.getContent());
        controller.pause().stop().destroy();

        Intent open = new Intent(RuntimeEnvironment.getApplication(), CreateNotepadActivity.class)
                .putExtra("extra note id to edit note activity", String.valueOf(createTime));
        CreateNotepadActivity again = Robolectric.buildActivity(CreateNotepadActivity.class, open).setup().get();
        idle();
        CreateNotepadBinding b2 = (CreateNotepadBinding) again.getBinding();
        System.out.println("REOPEN: " + b2.titleView.getText() + " / " + b2.editor.toHtml());
        assertEquals("Groceries", b2.titleView.getText().toString());
        b2.editor.setSelection(b2.editor.length());
        type(b2.editor, "!");
        idle();
        b2.button3.performClick();
        idle();
        System.out.println("UNDO: " + b2.editor.getText());
    }
}
