package com.lannetix.are.utils;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.widget.EditText;

import com.lannetix.are.RichEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * Undo and redo for an EditText: every text change is recorded as (where, text before, text
 * after), with its spans; undo puts the old text back, redo the new one. A new edit clears the
 * redo side.
 */
public class UndoRedoHelper {
    /** One change: at start, before was replaced by after. */
    private static final class Edit {
        final int start;
        final CharSequence before;
        final CharSequence after;

        Edit(int start, CharSequence before, CharSequence after) {
            this.start = start;
            this.before = before;
            this.after = after;
        }
    }

    /**
     * Past this many changes, the oldest are dropped.
     */
    private static final int MAX_HISTORY = 100;

    private final EditText editText;
    private final List<Edit> undoStack = new ArrayList<>();
    private final List<Edit> redoStack = new ArrayList<>();
    private boolean restoring;

    public UndoRedoHelper(EditText editText) {
        this.editText = editText;
        editText.addTextChangedListener(new TextWatcher() {
            private CharSequence before;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (recording()) {
                    // Copied now, with its spans, because the replaced text is gone once the
                    // change is made.
                    before = new SpannableStringBuilder(s, start, start + count);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!recording()) {
                    return;
                }
                // s already holds the new text, so the inserted part is the count characters at
                // start.
                undoStack.add(new Edit(start, this.before, new SpannableStringBuilder(s, start, start + count)));
                if (undoStack.size() > MAX_HISTORY) {
                    undoStack.remove(0);
                }
                // A new change makes the undone changes unreachable, so redo starts empty.
                redoStack.clear();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /** Typed changes are recorded; the helper's own restores and a RichEditText's loads are not. */
    private boolean recording() {
        // Without the restoring check, undo's own replace would be recorded and would clear the
        // redo stack.
        return !restoring && !(editText instanceof RichEditText && ((RichEditText) editText).isStylesPaused());
    }

    public boolean canUndo() {
        return !undoStack.isEmpty();
    }

    public boolean canRedo() {
        return !redoStack.isEmpty();
    }

    public void undo() {
        if (undoStack.isEmpty()) {
            return;
        }
        Edit edit = undoStack.remove(undoStack.size() - 1);
        // Moved before the text changes, so that the editor's watchers see what can be redone.
        redoStack.add(edit);
        // Typing "x" at 5 records (5, "", "x"). Undo puts "" over 1 character at 5; redo puts "x"
        // over 0 characters.
        replace(edit.start, edit.after.length(), edit.before);
    }

    public void redo() {
        if (redoStack.isEmpty()) {
            return;
        }
        Edit edit = redoStack.remove(redoStack.size() - 1);
        undoStack.add(edit);
        replace(edit.start, edit.before.length(), edit.after);
    }

    /** Puts text in place of length characters at start, without recording or formatting it. */
    private void replace(int start, int length, CharSequence text) {
        Editable editable = editText.getEditableText();
        RichEditText rich = editText instanceof RichEditText ? (RichEditText) editText : null;
        restoring = true;
        if (rich != null) {
            rich.setStylesPaused(true);
        }
        try {
            // Clamped so that a change recorded against longer text cannot run past the end.
            int end = Math.min(start + length, editable.length());
            editable.replace(start, end, text);
            // The caret goes after the restored text.
            editText.setSelection(Math.min(start + text.length(), editable.length()));
        } finally {
            // Reset in finally, so a replace that throws does not stop recording for good.
            restoring = false;
            if (rich != null) {
                rich.setStylesPaused(false);
            }
        }
    }
}
