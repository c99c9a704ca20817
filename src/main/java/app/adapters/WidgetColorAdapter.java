package app.adapters;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.rendatra.notepad.R;
import com.rendatra.notepad.model.Reason;
import com.rendatra.notepad.ui.activity.FeedbackActivity;

import app.service.ServiceHub;
import app.state.ExperimentState;
import app.ui.StateHolder;
import kotlin.jvm.functions.Function1;

/**
 * One list adapter for several small pickers (one R8-merged class in the first commit); mode picks
 * the rows:
 * 0 widget background swatches (drawable ids), a tap selects one and reports it to onColorSelected;
 * 1 the feedback screen's picked images plus the trailing "Camera" entry (built with the activity,
 *   which is kept in callback);
 * 2 feedback reasons, a tap toggles the reason (SelectionClickListener) and tells clickListener;
 * 3 suggested category names, a tap hands the name to callback.
 */
public final class WidgetColorAdapter extends ListAdapter {
    /** Integer drawable ids (mode 0); the category-name list of mode 3 is submitted once. */
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(7);
    /** Feedback reasons (mode 2). */
    public static final ItemDiffCallback DEFAULT_DIFF_CALLBACK = new ItemDiffCallback(13);

    public final int mode;
    /** Mode 1: the FeedbackActivity; mode 3: the Function1 that takes a tapped name. */
    public Object callback;
    /** Mode 2: told the position of a toggled reason. */
    public Object clickListener;
    /** Mode 0: told the drawable id of the picked swatch. */
    public Function1 onColorSelected;
    /**
     * Starts at 0, so the first swatch shows as selected before any tap.
     */
    public int selectedPosition;

    public WidgetColorAdapter(DiffUtil.ItemCallback diffCallback, int mode) {
        super(diffCallback);
        this.mode = mode;
    }

    public WidgetColorAdapter(FeedbackActivity activity) {
        super(new ItemDiffCallback(14));
        this.mode = 1;
        this.callback = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // viewType is not used; mode alone picks the layout.
        switch (this.mode) {
            case 0: {
                ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.item_widget_color, parent, false);
                return new ButtonViewHolder(this, new StateHolder(root, root.findViewById(R.id.iv_widget_color),
                        root.findViewById(R.id.iv_widget_color_selected), 0));
            }
            case 1: {
                ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.item_feedback_image, parent, false);
                return new PreviewViewHolder(this, new ServiceHub(root, root.findViewById(R.id.iv_feedback_image),
                        root.findViewById(R.id.iv_feedback_image_delete), 0));
            }
            // Modes 2 and 3, and any other value, share the chip layout and ReasonViewHolder.
            default: {
                ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.item_text_chip, parent, false);
                return new ReasonViewHolder(this, new ExperimentState(root, (TextView) root.findViewById(R.id.tv_chip_label)));
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Items are untyped. The cast below follows mode, so a list of the wrong type throws
        // ClassCastException.
        Object item = getCurrentList().get(position);
        switch (this.mode) {
            case 0: {
                ButtonViewHolder colorHolder = (ButtonViewHolder) holder;
                int drawableId = ((Number) item).intValue();
                ImageView image = (ImageView) colorHolder.binding.second;
                Glide.with(image.getContext()).load(drawableId).into(image);
                ((View) colorHolder.binding.third).setVisibility(position == this.selectedPosition ? View.VISIBLE : View.GONE);
                // The tap reports drawableId as captured at bind, not read again from the list.
                colorHolder.itemView.setOnClickListener(view -> {
                    int previous = this.selectedPosition;
                    // The holder's current position is used, not the bound one, so moves after the
                    // bind are followed.
                    this.selectedPosition = colorHolder.getBindingAdapterPosition();
                    // Both rows are rebound: the old one hides its tick and the new one shows it.
                    // When they are the same row it is rebound twice.
                    notifyItemChanged(previous);
                    notifyItemChanged(this.selectedPosition);
                    // Without a listener the selection still moves, and nothing is reported.
                    if (this.onColorSelected != null) {
                        this.onColorSelected.invoke(drawableId);
                    }
                });
                return;
            }
            case 1: {
                String path = (String) item;
                // The "Camera" entry opens the image source chooser instead of showing a picture.
                ((PreviewViewHolder) holder).bindImage(path, "Camera".equals(path));
                return;
            }
            case 2: {
                ReasonViewHolder reasonHolder = (ReasonViewHolder) holder;
                Reason reason = (Reason) item;
                TextView label = (TextView) reasonHolder.binding.label;
                label.setText(reason.getReason());
                // The same look SelectionClickListener gives a toggled reason.
                android.content.Context context = reasonHolder.itemView.getContext();
                reasonHolder.itemView.setBackground(ContextCompat.getDrawable(context, reason.getSelected()
                        ? R.drawable.notepad_feedback_reason_selected_bg : R.drawable.notepad_feedback_reason_normal_bg));
                TypedValue typedValue = new TypedValue();
                // With resolveRefs set to true, resourceId holds the colour resource. The theme
                // must define both attributes.
                context.getTheme().resolveAttribute(reason.getSelected() ? R.attr.textSecondColor : R.attr.textHintSecondColor, typedValue, true);
                label.setTextColor(ContextCompat.getColor(context, typedValue.resourceId));
                // The listener keeps the position at bind time.
                reasonHolder.itemView.setOnClickListener(new SelectionClickListener(reason, reasonHolder, this, position));
                return;
            }
            default: {
                ReasonViewHolder chipHolder = (ReasonViewHolder) holder;
                String name = (String) item;
                ((TextView) chipHolder.binding.label).setText(name);
                chipHolder.itemView.setOnClickListener(new MultiClickListener(5, this, name));
            }
        }
    }
}
