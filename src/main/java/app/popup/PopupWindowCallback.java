package app.popup;

import android.widget.PopupWindow;

import com.rendatra.notepad.model.Category;

import categories.CategoryClickListener;
import kotlin.Unit;

/** The editor's category popup (kind 1): once a category is picked, the popup closes. */
public final class PopupWindowCallback implements CategoryClickListener {
    public final PopupWindow popupWindow;
    public final int kind;

    public PopupWindowCallback(PopupWindow popupWindow, int kind) {
        this.popupWindow = popupWindow;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Category category) {
        // The category is not read here; this only closes the popup.
        popupWindow.dismiss();
        return Unit.INSTANCE;
    }
}
