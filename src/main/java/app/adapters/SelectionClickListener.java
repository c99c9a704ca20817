/*
 * Handles clicks on two kinds of selectable rows, and the constructor that was used sets the mode.
 * Category rows move the single selection in a CategoryPickerAdapter and tell its listener. Reason
 * rows toggle a Reason's selected flag, restyle the row and report the position to the owning
 * adapter's clickListener. The target, owner and data fields hold different types in each mode, so
 * onClick casts them according to mode.
 */
package app.adapters;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.rendatra.notepad.R;
import com.rendatra.notepad.model.Category;
import com.rendatra.notepad.model.Reason;

import androidx.core.content.ContextCompat;
import callbacks.CategoryPickerListener;
import kotlin.jvm.functions.Function1;

public final class SelectionClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;
    public final int position;
    public final Object owner;
    public final Object data;

    public SelectionClickListener(CategoryViewHolder categoryViewHolder, int position, CategoryPickerAdapter categoryPickerAdapter, Category category) {
        mode = 0;
        this.target = categoryViewHolder;
        this.position = position;
        this.owner = categoryPickerAdapter;
        this.data = category;
    }

    public SelectionClickListener(Reason reason, ReasonViewHolder reasonViewHolder, WidgetColorAdapter reasonAdapter, int position) {
        mode = 1;
        this.target = reason;
        this.owner = reasonViewHolder;
        this.data = reasonAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                // binding.second is hidden on every click, even on the row that is already
                // selected.
                CategoryViewHolder categoryViewHolder = (CategoryViewHolder) this.target;
                ((AppCompatImageView) categoryViewHolder.binding.second).setVisibility(View.GONE);
                CategoryPickerAdapter categoryPickerAdapter = (CategoryPickerAdapter) this.owner;
                // Clicking the row that is already selected changes nothing more. Example: with
                // previousPosition 2, a click on row 5 redraws rows 2 and 5, stores 5 in both
                // selectedPosition and previousPosition, and then hands that row's category to the
                // listener.
                if (position != categoryPickerAdapter.selectedPosition) {
                    // Both rows are notified before the fields change. The redraw happens on a
                    // later layout pass, which reads the new selectedPosition.
                    categoryPickerAdapter.notifyItemChanged(categoryPickerAdapter.previousPosition);
                    categoryPickerAdapter.notifyItemChanged(position);
                    categoryPickerAdapter.selectedPosition = position;
                    int previousPos = categoryPickerAdapter.previousPosition;
                    if (previousPos != position) {
                        categoryPickerAdapter.previousPosition = position;
                    }
                    CategoryPickerListener categoryListener = (CategoryPickerListener) categoryPickerAdapter.listener;
                    categoryListener.onCategorySelected((Category) this.data);
                }
                return;
            }
            default: {
                Reason reason2 = (Reason) this.target;
                // Mode 1: the selected state is kept on the Reason object itself, not in the
                // adapter.
                boolean isSelected = reason2.getSelected();
                reason2.setSelected(!isSelected);
                if (reason2.getSelected()) {
                    ReasonViewHolder reasonViewHolder = (ReasonViewHolder) this.owner;
                    view.setBackground(ContextCompat.getDrawable(reasonViewHolder.itemView.getContext(), R.drawable.notepad_feedback_reason_selected_bg));
                    TextView labelTextView = (TextView) reasonViewHolder.binding.label;
                    Context context = reasonViewHolder.itemView.getContext();
                    TypedValue typedValue = new TypedValue();
                    // With resolveRefs true, resourceId is filled in, so the theme attribute must
                    // reference a colour resource. A literal colour leaves resourceId at 0, and
                    // getColor then throws Resources.NotFoundException.
                    context.getTheme().resolveAttribute(R.attr.textSecondColor, typedValue, true);
                    int colorRes = typedValue.resourceId;
                    labelTextView.setTextColor(ContextCompat.getColor(context, colorRes));
                } else {
                    ReasonViewHolder reasonViewHolder = (ReasonViewHolder) this.owner;
                    view.setBackground(ContextCompat.getDrawable(reasonViewHolder.itemView.getContext(), R.drawable.notepad_feedback_reason_normal_bg));
                    TextView labelTextView = (TextView) reasonViewHolder.binding.label;
                    Context context = reasonViewHolder.itemView.getContext();
                    TypedValue typedValue = new TypedValue();
                    context.getTheme().resolveAttribute(R.attr.textHintSecondColor, typedValue, true);
                    int colorRes = typedValue.resourceId;
                    labelTextView.setTextColor(ContextCompat.getColor(context, colorRes));
                }
                // The callback is read at click time and may be null. It receives the position
                // boxed as an Integer.
                Function1 callback = (Function1) ((WidgetColorAdapter) this.data).clickListener;
                if (callback != null) {
                    int pos = this.position;
                    callback.invoke(pos);
                }
            }
        }
    }
}
