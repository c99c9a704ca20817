/*
 * Bundles the widget editor's views so the editor can reach them as typed fields. bind finds each
 * view by id under the inflated root and passes the results to the constructor in parameter order;
 * getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding of the widget editor (layout 0x7f0d0023): the save button, the widget preview
 * container, the back icon that cancels, the colour, colour-adapter and size lists, the text-size
 * seek bar and its percent label.
 */
public final class ActivityEditWidgetNoteBinding implements ViewBinding {
    /**
     * The editor's root, and the view that getRoot returns.
     */
    public final ConstraintLayout rootLayout;
    public final AppCompatButton saveButton;
    public final FrameLayout widgetContainer;
    public final AppCompatImageView cancelButton;
    /**
     * Three lists share the type RecyclerView (colour picker, colour adapter, size picker), so
     * only argument order tells them apart.
     */
    public final RecyclerView colorPickerRecycler;
    public final RecyclerView colorAdapterRecycler;
    public final RecyclerView sizePickerRecycler;
    /**
     * The text-size seek bar; percentText is the label that sits next to it.
     */
    public final AppCompatSeekBar seekBar;
    public final AppCompatTextView percentText;

    /**
     * Plain field assignment with no checks, so any view bind could not find reaches its field as
     * null.
     */
    public ActivityEditWidgetNoteBinding(ConstraintLayout rootLayout, AppCompatButton saveButton, FrameLayout widgetContainer, AppCompatImageView cancelButton, RecyclerView colorPickerRecycler, RecyclerView colorAdapterRecycler, RecyclerView sizePickerRecycler, AppCompatSeekBar seekBar, AppCompatTextView percentText) {
        this.rootLayout = rootLayout;
        this.saveButton = saveButton;
        this.widgetContainer = widgetContainer;
        this.cancelButton = cancelButton;
        this.colorPickerRecycler = colorPickerRecycler;
        this.colorAdapterRecycler = colorAdapterRecycler;
        this.sizePickerRecycler = sizePickerRecycler;
        this.seekBar = seekBar;
        this.percentText = percentText;
    }

    @Override
    public View getRoot() {
        return this.rootLayout;
    }

    /** Binds the widget editor's layout (activity_edit_widget_note) inflated as root. */
    public static ActivityEditWidgetNoteBinding bind(View root) {
        // The cast of root throws ClassCastException unless the layout root is a ConstraintLayout.
        // No null check follows the lookups, so a layout without one of these ids yields a null
        // field rather than an error here. The ids must stay in the constructor's parameter order:
        // save, preview container, back icon, the three lists, seek bar, percent label.
        return new ActivityEditWidgetNoteBinding((ConstraintLayout) root,
                (AppCompatButton) root.findViewById(2131361927),
                (FrameLayout) root.findViewById(2131362105),
                (AppCompatImageView) root.findViewById(2131362183),
                (RecyclerView) root.findViewById(2131362496),
                (RecyclerView) root.findViewById(2131362497),
                (RecyclerView) root.findViewById(2131362501),
                (AppCompatSeekBar) root.findViewById(2131362512),
                (AppCompatTextView) root.findViewById(2131362698));
    }
}
