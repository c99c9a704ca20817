/*
 * Robolectric tests of RichEditText with its styles attached, of the rich-text Html reader, and of
 * UndoRedoHelper. Edits go through the editor's Editable at the cursor so that the editor reacts
 * as it does to typing.
 */
package com.lannetix.are;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Color;
import android.text.Editable;
import android.text.Spanned;
import android.view.ContextThemeWrapper;

import com.lannetix.are.inner.Html;
import com.lannetix.are.spans.BoldSpan;
import com.lannetix.are.spans.FontColorSpan;
import com.lannetix.are.spans.ListNumberSpan;
import com.lannetix.are.style.BoldStyle;
import com.lannetix.are.style.FontColorStyle;
import com.lannetix.are.style.ListNumberStyle;
import com.lannetix.are.utils.UndoRedoHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Create and edit a note: formatting in the editor, saving it as HTML and undo. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RichEditTextTest {
    private RichEditText newEditor() {
        return new RichEditText(new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                androidx.appcompat.R.style.Theme_AppCompat_Light));
    }

    /** Types at the cursor, as the keyboard does. */
    private static void type(RichEditText editor, String text) {
        int at = editor.getSelectionStart();
        // Replacing the selection, rather than calling setText, inserts at a collapsed cursor or
        // overwrites a selected range, as a keyboard commit does.
        editor.getText().replace(at, editor.getSelectionEnd(), text);
    }

    @Test
    public void formattedTextSurvivesHtml() {
        RichEditText editor = newEditor();
        BoldStyle bold = new BoldStyle(editor);
        FontColorStyle color = new FontColorStyle(editor);
        ListNumberStyle numbers = new ListNumberStyle(editor);
        editor.addStyle(bold);
        editor.addStyle(color);
        editor.addStyle(numbers);

        // Builds "plain bold\nsecond". Bold is switched on at offset 6, so "bold" is typed into
        // 6..10. Red is applied to "plain" at 0..5. Bold is then switched off and numbering on
        // before the second line is typed.
        editor.setText("plain ");
        editor.setSelection(6);
        bold.toolItemIconClick();
        type(editor, "bold");
        editor.setSelection(0, 5);
        color.onFeatureChanged("#FF0000", 0, 5);
        editor.setSelection(editor.length());
        // The cursor after bold text continues it until bold is clicked off.
        assertTrue(bold.isChecked());
        bold.toolItemIconClick();
        numbers.toolItemIconClick();
        type(editor, "\nsecond");

        Editable text = editor.getText();
        BoldSpan[] bolds = text.getSpans(0, text.length(), BoldSpan.class);
        assertEquals(1, bolds.length);
        // There is still one bold span at 6..10, because typing after bold was turned off did not
        // extend it.
        assertEquals(6, text.getSpanStart(bolds[0]));
        assertEquals(10, text.getSpanEnd(bolds[0]));

        Spanned back = Html.fromHtml(editor.toHtml(), 1);
        assertEquals("plain bold\nsecond", back.toString());
        BoldSpan[] backBold = back.getSpans(0, back.length(), BoldSpan.class);
        assertEquals(1, backBold.length);
        assertEquals("bold", back.subSequence(back.getSpanStart(backBold[0]), back.getSpanEnd(backBold[0])).toString());
        FontColorSpan[] colors = back.getSpans(0, back.length(), FontColorSpan.class);
        assertEquals(1, colors.length);
        assertEquals(Color.RED, colors[0].getForegroundColor());
        assertEquals(0, back.getSpanStart(colors[0]));
        assertEquals(5, back.getSpanEnd(colors[0]));
        ListNumberSpan[] items = back.getSpans(0, back.length(), ListNumberSpan.class);
        assertEquals(2, items.length);
        // The items are numbered 1 and 2; their sum is 3 whichever order getSpans returns them in.
        assertEquals(3, items[0].getNumber() + items[1].getNumber());

        // Loading the editor's own HTML back into the editor must give the same plain text.
        editor.fromHtml(editor.toHtml());
        assertEquals("plain bold\nsecond", editor.getText().toString());
    }

    @Test
    public void readsHtmlOfOtherEditors() {
        Spanned text = Html.fromHtml("<html><head><title>t</title><style>p{}</style></head><body>"
                + "<p dir=\"ltr\">a &amp; <strong>b</strong><br>\nc</p><ul><li>d</li></ul></body></html>", 1);
        // The head's title and style text are dropped and &amp; becomes &. The <br> becomes a line
        // break, but the newline after it in the source does not. The list item starts its own
        // line.
        assertEquals("a & b\nc\nd", text.toString());
        // A line break between two paragraphs adds no paragraph of its own.
        assertEquals("e\nf", Html.fromHtml("<p>e</p>\n<p>f</p>", 1).toString());
        // <strong> is read as a BoldSpan, like the editor's own bold.
        assertEquals(1, text.getSpans(0, text.length(), BoldSpan.class).length);
    }

    @Test
    public void undoAndRedoRestoreText() {
        RichEditText editor = newEditor();
        // The helper is attached before the note is loaded, so it sees the load and must not
        // record it.
        UndoRedoHelper helper = new UndoRedoHelper(editor);
        editor.fromHtml("<p>loaded</p>");
        // Loading a note is not an edit to undo.
        assertFalse(helper.canUndo());
        // Clearing with setText is an undoable edit: undo brings back the loaded text.
        editor.setText("");
        helper.undo();
        assertEquals("loaded", editor.getText().toString());
        editor.setText("");
        // A new edit made after an undo drops the redo step.
        assertFalse(helper.canRedo());
        editor.setSelection(0);
        type(editor, "hello");
        type(editor, " world");
        // Each type call is its own undo step. One undo removes only " world", and two undos from
        // "hello world" reach the empty text.
        assertTrue(helper.canUndo());
        helper.undo();
        assertEquals("hello", editor.getText().toString());
        assertTrue(helper.canRedo());
        helper.redo();
        assertEquals("hello world", editor.getText().toString());
        helper.undo();
        helper.undo();
        assertEquals("", editor.getText().toString());
    }
}
