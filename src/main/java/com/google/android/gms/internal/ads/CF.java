package com.google.android.gms.internal.ads;

import android.app.Dialog;
import android.view.Window;

import com.rendatra.notepad.model.Category;
import com.rendatra.notepad.model.PopupItem;
import com.rendatra.notepad.ui.activity.CategoryActivity;

import app.adapters.ActionClickListener;
import app.handlers.DismissClickListener;
import app.ui.binding.ConfirmDialogBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The app's popup-menu callbacks (an R8-merged class that R8 placed in this package); kind picks
 * the screen: 3 the row menu of a category on the category screen (host the CategoryActivity, item
 * the long-pressed Category): it asks to confirm, and the confirm button removes the category and
 * saves the list (ActionClickListener 5).
 */
public final class CF implements Function1<PopupItem, Unit> {
    public final int kind;
    public final Object host;
    public final Object item;

    public CF(int kind, Object host, Object item) {
        this.kind = kind;
        this.host = host;
        this.item = item;
    }

    @Override
    public Unit invoke(PopupItem popupItem) {
        // The casts assume kind 3. A host or item of another type throws ClassCastException here.
        CategoryActivity activity = (CategoryActivity) this.host;
        Category category = (Category) this.item;
        ConfirmDialogBinding binding = ConfirmDialogBinding.inflate(activity.getLayoutInflater());
        Dialog dialog = new Dialog(activity, 2132017978);
        Window window = dialog.getWindow();
        // getWindow is nullable, so the transparent background is set only when a window exists.
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.setContentView(binding.root);
        binding.btnCancel.setOnClickListener(new DismissClickListener(dialog, 3));
        // Nothing is removed until confirm is tapped; cancel only dismisses.
        binding.btnConfirm.setOnClickListener(new ActionClickListener(activity, dialog, category, 5));
        dialog.show();
        // popupItem is not read, so every item of this menu opens the confirmation.
        return Unit.INSTANCE;
    }
}
