package app.service;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.callbacks.UnlockCallback;
import app.notes.ops.NoteViewModel;
import com.rendatra.notepad.model.Lock;
import com.rendatra.notepad.model.Note;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Multi-purpose holder whose three untyped slots (payload, context, helper) mean different things
 * per constructor and per the type code; each method casts the slots to the types its own
 * constructor stored, so calling a method on an instance built by another constructor throws
 * ClassCastException.
 *
 * Only the app's own roles are here: the view bindings (types 7 to 11) and the unlock result of
 * type 19. The roles R8 folded in from libraries (Glide, Play Billing logging, datatransport,
 * paging, lifecycle, the Google Sign-In account store) are in left-out/app/service/ServiceHub.java, which is
 * left out of the build; the app uses those libraries' own classes instead.
 */
public final class ServiceHub implements ViewBinding, UnlockCallback {
    public final int type;
    public Object payload;
    public Object context;
    public Object helper;

    @Override
    public void applyLock(Lock lockModel) {
        Intrinsics.checkNotNullParameter(lockModel, "lockModel");
        Note note = (Note) payload;
        note.setLock(false);
        note.setLockModel(new Lock());
        Function1 callback = (Function1) helper;
        NoteViewModel viewModel = (NoteViewModel) context;
        viewModel.saveNote(note, callback);
    }

    @Override
    public View getRoot() {
        // Types 7, 9, 10 and any other hold a ConstraintLayout; only type 8 holds a LinearLayout.
        switch (this.type) {
            case 7:
                ConstraintLayout constraintLayout = (ConstraintLayout) payload;
                return constraintLayout;
            case 8:
                LinearLayout linearLayout = (LinearLayout) payload;
                return linearLayout;
            case 9:
                ConstraintLayout constraintLayout2 = (ConstraintLayout) payload;
                return constraintLayout2;
            case 10:
                ConstraintLayout constraintLayout3 = (ConstraintLayout) payload;
                return constraintLayout3;
            default:
                ConstraintLayout constraintLayout4 = (ConstraintLayout) payload;
                return constraintLayout4;
        }
    }

    @Override
    public void onLockUpdated(Lock lock) {
    }

    /**
     * Generic constructor: arguments fill payload, context and helper in that order.
     */
    public ServiceHub(Object a, Object b, Object c, int type) {
        this.type = type;
        this.payload = a;
        this.context = b;
        this.helper = c;
    }

    /**
     * Same as above, but the first argument goes to helper; the flag only selects this overload.
     */
    public ServiceHub(Object a, Object b, Object c, int type, boolean dummy) {
        this.type = type;
        this.helper = a;
        this.payload = b;
        this.context = c;
    }

    /** The upgrade prompt's binding (layout 0x7f0d005f, type 7): root, Buy button, close image. */
    public static ServiceHub bind(View root) {
        return new ServiceHub((ConstraintLayout) root, (androidx.appcompat.widget.AppCompatButton) root.findViewById(2131361932),
                (androidx.appcompat.widget.AppCompatImageView) root.findViewById(2131362203), 7);
    }

    /** A popup-menu row's binding (layout popup_window_item, type 11): root, icon, name. */
    public static ServiceHub bindPopupItem(View root) {
        return new ServiceHub((ConstraintLayout) root, (androidx.appcompat.widget.AppCompatImageView) root.findViewById(com.rendatra.notepad.R.id.categoryIcon),
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(com.rendatra.notepad.R.id.categoryName), 11);
    }
}
