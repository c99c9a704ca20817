/*
 * Robolectric tests that build the colour palette, the colour pop-up and the bold tool item
 * outside any activity and click their views directly. Each test checks two things: the value
 * passed to the listener, and the span or selected state left on the editor and views.
 */
package com.lannetix.are;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lannetix.are.custom.ColorPaletteView;
import com.lannetix.are.spans.FontColorSpan;
import com.lannetix.are.style.BoldStyle;
import com.lannetix.are.style.FontColorStyle;
import com.lannetix.are.toolbar.items.BoldToolItem;
import com.lannetix.are.window.ColorPickerWindow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The colour palette, the colour pop-up and a toolbar button act on the editor. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EditorPickersTest {
    /**
     * Wrapped in an AppCompat light theme so that AppCompat-based views built from this context
     * can resolve their theme attributes.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
            androidx.appcompat.R.style.Theme_AppCompat_Light);

    @Test
    public void paletteSwatchColoursTheSelection() {
        RichEditText editor = new RichEditText(context);
        FontColorStyle style = new FontColorStyle(editor);
        editor.addStyle(style);
        editor.setText("colour me");
        editor.setSelection(0, 6);
        ColorPaletteView palette = new ColorPaletteView(context, null);
        // A one-element array because the lambda can only capture effectively final locals but
        // must hand back the picked colour.
        String[] picked = new String[1];
        palette.setOnColorChangeListener(color -> {
            picked[0] = color;
            style.onFeatureChanged(color, editor.getSelectionStart(), editor.getSelectionEnd());
        });
        // Reaches the swatch row two levels down in the palette's view tree; the next check
        // requires one child per entry of pickerColors.
        LinearLayout swatches = (LinearLayout) ((android.view.ViewGroup) palette.getChildAt(0)).getChildAt(0);
        String[] colors = context.getResources().getStringArray(AppResources.array.pickerColors);
        assertEquals(colors.length, swatches.getChildCount());
        swatches.getChildAt(1).performClick();
        assertEquals(colors[1], picked[0]);
        assertTrue(swatches.getChildAt(1).isSelected());
        FontColorSpan[] spans = editor.getText().getSpans(0, editor.length(), FontColorSpan.class);
        assertEquals(1, spans.length);
        // The span ends at 6, the selection end, so only "colour" of "colour me" is coloured.
        assertEquals(6, editor.getText().getSpanEnd(spans[0]));
    }

    @Test
    public void colourWindowAndToolbarButton() {
        ColorPickerWindow window = new ColorPickerWindow(context);
        String[] picked = new String[1];
        window.setPickerListener(feature -> picked[0] = feature);
        RecyclerView list = window.getContentView().findViewById(AppResources.id.rv_palette);
        // A RecyclerView creates item views only on layout, so the list is measured and laid out
        // at 1000 by 1000 first. getChildAt(2) then needs at least three items to fit.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 1000);
        list.getChildAt(2).performClick();
        assertEquals(context.getResources().getStringArray(AppResources.array.pickerColors)[2], picked[0]);

        RichEditText editor = new RichEditText(context);
        BoldToolItem bold = new BoldToolItem(new BoldStyle(editor));
        // The tool item's style must also be registered with the editor. Clicking the icon then
        // turns the style on and marks the icon selected.
        editor.addStyle(bold.getMStyle());
        bold.getIconView().performClick();
        assertTrue(bold.getMStyle().isChecked());
        assertTrue(bold.getIconView().isSelected());
    }
}
