package app.adapters;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.rendatra.notepad.model.BackgroundWidget;
import com.rendatra.notepad.model.Category;
import com.rendatra.notepad.model.LanguageItem;
import com.rendatra.notepad.model.PopupItem;
import com.rendatra.notepad.ui.activity.CategoryActivity;
import com.rendatra.notepad.ui.activity.CreateNotepadActivity;
import com.rendatra.notepad.ui.activity.SelectLanguageActivity;
import com.youth.banner.adapter.BannerAdapter;

import androidx.recyclerview.widget.RecyclerView;
import app.ui.binding.CreateNotepadBinding;
import kotlin.jvm.functions.Function1;

/**
 * One click handler shared by several adapters; kind picks the branch and fixes what instance and
 * item must be cast to, so a mismatched kind fails with ClassCastException on click.
 */
public final class ItemClickListener2 implements View.OnClickListener {

    // Selects which adapter this listener serves in onClick
    public final int kind;
    public final RecyclerView.Adapter instance;
    public final Object item;
    public final int position;

    public ItemClickListener2(RecyclerView.Adapter instance, int position, Object item, int kind) {
        this.kind = kind;
        this.instance = instance;
        this.position = position;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                {
                    // Moves the single selection: both the old and the new row are redrawn so the
                    // old one loses its mark. Clicking the selected row redraws it twice.
                    SelectionListAdapter adapter = (SelectionListAdapter) this.instance;
                    int previousPosition = adapter.selectedPosition;
                    adapter.selectedPosition = this.position;
                    adapter.notifyItemChanged(previousPosition);
                    adapter.notifyItemChanged(adapter.selectedPosition);
                    Function1 listener = (Function1) adapter.listener;
                    if (listener != null) {
                        listener.invoke((BackgroundWidget) this.item);
                    }
                    return;
                }
            case 1:
                {
                    // The listener must be the CategoryActivity itself; the activity returns the
                    // clicked position and category id as a result and closes.
                    Activity activity = (CategoryActivity) ((SelectionListAdapter) this.instance).listener;
                    Category category = (Category) this.item;
                    Intrinsics.checkNotNullParameter(category, "category");
                    Intent intent = new Intent();
                    intent.putExtra("extra category selected back", this.position);
                    intent.putExtra("extra category id selected back", String.valueOf(category.getCategoryId()));
                    // -1 is Activity.RESULT_OK.
                    activity.setResult(-1, intent);
                    activity.finish();
                    return;
                }
            case 2:
                {
                    CategoryListAdapter adapter = (CategoryListAdapter) this.instance;
                    int checkedPosition = adapter.layoutMode;
                    int position = this.position;
                    // Compares against checkedPosition but redraws and updates selectedPosition,
                    // so a repeat click on the current row still reaches the listener and activity
                    // below.
                    if (position != checkedPosition) {
                        adapter.notifyItemChanged(adapter.selectedPosition);
                        adapter.notifyItemChanged(position);
                        adapter.selectedPosition = position;
                    }
                    Function1 categoryListener = (Function1) adapter.clickListener;
                    Category category = (Category) this.item;
                    if (categoryListener != null) {
                        categoryListener.invoke(category);
                    }
                    CreateNotepadActivity activity = (CreateNotepadActivity) adapter.listener;
                    // Writes the choice straight into the creating activity's state and label, so
                    // the adapter must have been built with a CreateNotepadActivity.
                    activity.categoryId = String.valueOf(category.getCategoryId());
                    ((CreateNotepadBinding) activity.getBinding()).tvCategory.setText(category.getCategoryName());
                    return;
                }
            case 3:
                {
                    SelectionListAdapter adapter = (SelectionListAdapter) this.instance;
                    int previousPosition = adapter.selectedPosition;
                    adapter.selectedPosition = this.position;
                    adapter.notifyItemChanged(previousPosition);
                    adapter.notifyItemChanged(adapter.selectedPosition);
                    Function1 listener = (Function1) adapter.listener;
                    if (listener != null) {
                        listener.invoke((String) this.item);
                    }
                    return;
                }
            case 4:
                {
                    LanguageAdapter adapter = (LanguageAdapter) this.instance;
                    int selectedPosition = adapter.selectedPosition;
                    int position = this.position;
                    // Redraws only when the selection actually moves; the activity still gets the
                    // language code on every click.
                    if (selectedPosition != position) {
                        adapter.notifyItemChanged(selectedPosition);
                        adapter.selectedPosition = position;
                        adapter.notifyItemChanged(position);
                    }
                    SelectLanguageActivity activity = adapter.activity;
                    if (activity != null) {
                        String languageCode = ((LanguageItem) this.item).getLanguageCode();
                        Intrinsics.checkNotNullParameter(languageCode, "languageCode");
                        RecyclerView.Adapter languageAdapter = activity.languageAdapter;
                        if (languageAdapter != null) {
                            // Redraws the activity's whole list on top of the two single-row
                            // updates, and stores the code only after that.
                            languageAdapter.notifyDataSetChanged();
                        }
                        activity.languageCode = languageCode;
                        // OK (ActionClickListener2 case 11) saves and applies currentLanguage, so the
                        // tapped language becomes the current one.
                        activity.currentLanguage = languageCode;
                    }
                    return;
                }
            case 5:
                {
                    PopupItemAdapter adapter = (PopupItemAdapter) this.instance;
                    // Selection state lives in the adapter's handler, not in this listener.
                    adapter.listener.select(this.position);
                    Function1 itemListener = adapter.selectionCallback;
                    if (itemListener != null) {
                        itemListener.invoke((PopupItem) this.item);
                    }
                    return;
                }
            default:
                {
                    // Any kind above 5 is treated as a banner click.
                    int position = this.position;
                    BannerAdapter.a((BannerAdapter) this.instance, this.item, position, view);
                    return;
                }
        }
    }

    /**
     * Same as the first constructor with item and position swapped in the argument order; callers
     * must match the order they pass.
     */
    public ItemClickListener2(RecyclerView.Adapter instance, Object item, int position, int kind) {
        this.kind = kind;
        this.instance = instance;
        this.item = item;
        this.position = position;
    }

    /**
     * Shortcut for the category list branch, kind 2.
     */
    public ItemClickListener2(int position, CategoryListAdapter instance, Category item) {
        this.kind = 2;
        this.position = position;
        this.instance = instance;
        this.item = item;
    }
}
