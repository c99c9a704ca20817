/*
 * Shows a list of FontNote entries, each label drawn in that font's bold typeface, in one of two
 * row layouts fixed at construction. Card rows can track one selected entry. The action-0 click
 * handler keeps selectedPosition and each FontNote's selected flag together, and binding turns the
 * flag into the card's stroke colour. Both layouts report clicks through the shared
 * itemClickListener, which is null until set and is read at each click.
 */
package app.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;
import androidx.core.content.ContextCompat;
import android.view.LayoutInflater;
import androidx.core.content.res.ResourcesCompat;
import app.service.ServiceHub;
import app.state.TextItemBinding;

import com.rendatra.notepad.model.theme.FontNote;
import com.google.android.material.card.MaterialCardView;

public final class FontNoteAdapter extends ListAdapter {
    /**
     * Index of the highlighted row; it starts at 0, so row 0 is treated as the previous selection
     * on the first change.
     */
    public int selectedPosition;
    /**
     * False picks the card layout with SelectableFontViewHolder; true picks the plain text row.
     */
    public final boolean useSimpleLayout;

    public final boolean selectable;
    /**
     * Receives the clicked FontNote; while null, card clicks only update the selection and plain
     * rows do nothing.
     */
    public Function1 itemClickListener;

    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(8);

    /**
     * Bit 2 clear makes rows selectable; bit 1 set chooses the card layout. So 1 gives
     * selectable cards and 2 gives plain, non-selectable rows.
     */
    public FontNoteAdapter(int flags) {
        super(DIFF_CALLBACK);
        selectable = ((flags & 2) == 0);
        this.useSimpleLayout = ((flags & 1) == 0);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Both holder types read the same list entry; the typeface id comes from the font's name,
        // resolved against the row's context.
        FontNote fontNote = (FontNote) this.getCurrentList().get(position);
        if (holder instanceof SelectableFontViewHolder) {
            SelectableFontViewHolder fontHolder = (SelectableFontViewHolder) holder;
            Context context = fontHolder.itemView.getContext();
            Typeface typeface = ResourcesCompat.getFont(context, fontNote.getFontBoldResourceIdByName(context));
            ServiceHub binding = fontHolder.binding;
            ((AppCompatTextView) binding.helper).setTypeface(typeface);
            FontNoteAdapter adapter = fontHolder.adapter;
            MaterialCardView card = (MaterialCardView) binding.context;
            // When selection is on, selected rows take a colour resolved from a theme attribute
            // and the others a fixed colour; when selection is off, every card uses the theme
            // colour.
            if (adapter.selectable) {
                int strokeColor;
                if (fontNote.isSelected()) {
                    Context themedContext = fontHolder.itemView.getContext();
                    TypedValue value = new TypedValue();
                    themedContext.getTheme().resolveAttribute(2130968724, value, true);
                    strokeColor = ContextCompat.getColor(themedContext, value.resourceId);
                } else {
                    strokeColor = ContextCompat.getColor(fontHolder.itemView.getContext(), 2131099909);
                }
                card.setStrokeColor(strokeColor);
            } else {
                Context themedContext = fontHolder.itemView.getContext();
                TypedValue value = new TypedValue();
                themedContext.getTheme().resolveAttribute(2130968724, value, true);
                card.setStrokeColor(ContextCompat.getColor(themedContext, value.resourceId));
            }
            // A new listener is built on each bind, so it always carries this row's current
            // FontNote and holder.
            ActionClickListener listener = new ActionClickListener(adapter, fontHolder, fontNote, 0);
            ((ConstraintLayout) binding.payload).setOnClickListener(listener);
        } else if (holder instanceof SimpleFontViewHolder) {
            SimpleFontViewHolder simpleHolder = (SimpleFontViewHolder) holder;
            Context context = simpleHolder.itemView.getContext();
            Typeface typeface = ResourcesCompat.getFont(context, fontNote.getFontBoldResourceIdByName(context));
            TextItemBinding binding = simpleHolder.binding;
            ((AppCompatTextView) binding.textView).setTypeface(typeface);
            // Plain rows skip selection and only pass the font on, checking the callback for null
            // at click time.
            View.OnClickListener listener = v -> { if (simpleHolder.adapter.itemClickListener != null) simpleHolder.adapter.itemClickListener.invoke(fontNote); };
            ((ConstraintLayout) binding.root).setOnClickListener(listener);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // The view type is ignored; every row in one adapter uses the layout chosen by the
        // constructor flag.
        if (!this.useSimpleLayout) {
            View view = LayoutInflater.from(parent.getContext()).inflate(2131558515, parent, false);
            return new SelectableFontViewHolder(this, new ServiceHub((ConstraintLayout) view, (MaterialCardView) view.findViewById(2131362022), (AppCompatTextView) view.findViewById(2131362642), 9));
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(2131558516, parent, false);
        return new SimpleFontViewHolder(this, new TextItemBinding(7, (ConstraintLayout) view, (AppCompatTextView) view.findViewById(2131362642)));
    }
}
