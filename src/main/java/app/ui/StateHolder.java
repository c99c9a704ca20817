package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.defaults.ThemeCatalog;
import app.notes.ops.NoteViewModel;
import billing.BillingCallback;
import binding.DialogTextSizeBinding;
import com.rendatra.notepad.R;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.google.android.gms.internal.ads.Rc;
import com.rendatra.notepad.model.Lock;
import com.rendatra.notepad.model.Note;
import com.rendatra.notepad.model.theme.FontSizeNote;
import com.warkiz.tickseekbar.OnSeekChangeListener;
import com.warkiz.tickseekbar.SeekParams;
import com.warkiz.tickseekbar.TickSeekBar;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/**
 * R8-merged holder of three values; the kind picks its role.
 * - 19: the lock sheet's result for a note locked from a list (NoteViewModel.toggleLock): the lock
 *   that was set is stored on the note, which is saved, and the callback gets the save result.
 * - 17: the text-size dialog's slider (Style tab, NoteStyleClickListener): the size at the
 *   slider's tick (the catalogue's font sizes, in tick order) becomes the dialog's chosen size (the
 *   holder its OK button saves) and the previews show it.
 * - 11: the ViewBinding of the theme banner item (root, card, image) that ThemeBannerAdapter builds.
 * - 0, 2, 10: the ViewBinding of small list rows (root and two views): 0 a widget colour swatch
 *   (image, selected mark), 2 a category chip of the notes tab (add icon, title), 10 a font-size
 *   row (button, click area).
 * - 6: the billing screen's connection listener (billing wrapper, subscription query, one-time
 *   query): once connected it queries both products and hands each one's details to the wrapper's
 *   screen, the one-time product through onPurchaseFailed and the subscription through
 *   onPurchaseSuccess (the names BillingActivity's callbacks carry; they lay out the plan rows).
 */
public final class StateHolder implements app.state.StateHolder, OnSeekChangeListener, ViewBinding,
        BillingClientStateListener {
    /**
     * Each method casts these to the types its own kind needs, so a holder works only for the
     * methods of its kind.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public StateHolder(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    /** The category chip of the notes tab (layout item_category_chip). */
    public static StateHolder inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false; the parent only supplies the chip's layout params.
        View view = inflater.inflate(R.layout.item_category_chip, parent, false);
        int id = R.id.iv_check;
        View icon = ViewBindings.findChildViewById(view, id);
        // id is updated before each lookup, so the exception names the view that was missing.
        if (icon != null) {
            id = R.id.tv_title;
            View title = ViewBindings.findChildViewById(view, id);
            if (title != null) {
                return new StateHolder(view, icon, title, 2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void onLockSet(Lock lock) {
        // The flag and the lock are both set before saving, so the note is stored with both.
        Note note = (Note) first;
        note.setLock(true);
        note.setLockModel(lock);
        ((NoteViewModel) second).saveNote(note, (Function1) third);
    }

    @Override
    public void onSeeking(SeekParams seekParams) {
        Fragment fragment = (Fragment) first;
        Context context = fragment.requireContext();
        List sizes = new ThemeCatalog(context).getFontSizes();
        int index = seekParams.thumbPosition;
        // A thumb position outside the catalogue's list is ignored and keeps the chosen size. For
        // example, tick 7 with seven sizes is skipped, since only 0 to 6 are valid.
        if (index < 0 || index >= sizes.size()) {
            return;
        }
        FontSizeNote size = (FontSizeNote) sizes.get(index);
        ((Ref.ObjectRef) second).element = size;
        DialogTextSizeBinding binding = (DialogTextSizeBinding) third;
        int dimen14 = context.getResources().getDimensionPixelSize(size.getDimen14ResourceIdByName(context));
        int dimen12 = context.getResources().getDimensionPixelSize(size.getDimen12ResourceIdByName(context));
        // Unit 0 is TypedValue.COMPLEX_UNIT_PX: the dimensions are already in pixels.
        binding.textPreview.setTextSize(0, dimen14);
        binding.smallTextPreview.setTextSize(0, dimen12);
        binding.cancelText.setTextSize(0, dimen14);
        binding.title.setTextSize(0, dimen14);
    }

    @Override
    public void onStartTrackingTouch(TickSeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(TickSeekBar seekBar) {
    }

    @Override
    public View getRoot() {
        // Only the binding kinds hold a View in first; the lock, slider and billing kinds throw
        // ClassCastException here.
        return (View) first;
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        Rc rc = (Rc) first;
        BillingClient client = (BillingClient) rc.v;
        BillingCallback callback = (BillingCallback) rc.listener;
        // Each query reports through its own callback, and an empty product list calls nothing.
        client.queryProductDetailsAsync((QueryProductDetailsParams) third, (result, list) -> {
            for (ProductDetails details : list) {
                callback.onPurchaseFailed(details);
            }
        });
        client.queryProductDetailsAsync((QueryProductDetailsParams) second, (result, list) -> {
            for (ProductDetails details : list) {
                callback.onPurchaseSuccess(details);
            }
        });
    }

    @Override
    public void onBillingServiceDisconnected() {
    }

    /** Binds a font-size row (layout font_size_item): the size button and the click area. */
    public static StateHolder bind(View root) {
        // Unlike inflate, nothing is null-checked here: a row without textSize or clickArea gets a
        // null field.
        return new StateHolder(root, root.findViewById(R.id.textSize), root.findViewById(R.id.clickArea), 10);
    }
}
