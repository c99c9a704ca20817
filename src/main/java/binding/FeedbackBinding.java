package binding;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.ui.binding.ToolbarHolder;

/**
 * ViewBinding shared (as R8 merged it) by the feedback screen and its image-source sheet. The
 * screen form holds the submit button, the feedback text, the toolbar, the reason chips and the
 * picked images; the sheet form (kind 4) holds the camera, cancel and gallery buttons and the
 * grabber. The fields of the other form stay null.
 */
public final class FeedbackBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatButton submitButton;
    public final EditText input;
    public final ToolbarHolder toolbarHolder;
    public final RecyclerView reasonsRecycler;
    public final RecyclerView imagesRecycler;
    public final View fillView;
    public final AppCompatButton cameraButton;
    public final AppCompatButton cancelButton;
    public final AppCompatButton galleryButton;
    public final View grabber;

    // The feedback screen (FeedbackActivity).
    public FeedbackBinding(ConstraintLayout root, AppCompatButton submitButton, AppCompatEditText input, ToolbarHolder toolbarHolder, RecyclerView reasonsRecycler, RecyclerView imagesRecycler, View fillView) {
        this.root = root;
        this.submitButton = submitButton;
        this.input = input;
        this.toolbarHolder = toolbarHolder;
        this.reasonsRecycler = reasonsRecycler;
        this.imagesRecycler = imagesRecycler;
        this.fillView = fillView;
        this.cameraButton = null;
        this.cancelButton = null;
        this.galleryButton = null;
        this.grabber = null;
    }

    // The image-source sheet (FeedbackDialogFragment); kind is 4.
    public FeedbackBinding(ConstraintLayout root, AppCompatButton cameraButton, AppCompatButton cancelButton, AppCompatButton galleryButton, View grabber, int kind) {
        this.root = root;
        this.cameraButton = cameraButton;
        this.cancelButton = cancelButton;
        this.galleryButton = galleryButton;
        this.grabber = grabber;
        this.submitButton = null;
        this.input = null;
        this.toolbarHolder = null;
        this.reasonsRecycler = null;
        this.imagesRecycler = null;
        this.fillView = null;
    }

    @Override
    public View getRoot() {
        return this.root;
    }

    /** Binds the feedback screen's layout (activity_feedback) inflated as root. */
    public static FeedbackBinding bind(View root) {
        // Each call wraps the toolbar in a new ToolbarHolder. The root must be a ConstraintLayout
        // or the cast throws ClassCastException.
        return new FeedbackBinding((ConstraintLayout) root,
                (AppCompatButton) root.findViewById(com.rendatra.notepad.R.id.btnSubmit),
                (AppCompatEditText) root.findViewById(com.rendatra.notepad.R.id.edtFeedback),
                new ToolbarHolder((androidx.appcompat.widget.Toolbar) root.findViewById(com.rendatra.notepad.R.id.toolbarHolder)),
                (RecyclerView) root.findViewById(com.rendatra.notepad.R.id.rclReasonsFeedback),
                (RecyclerView) root.findViewById(com.rendatra.notepad.R.id.rclUploadImages),
                root.findViewById(com.rendatra.notepad.R.id.vFIllAction));
    }

    /** Binds the picture sheet's layout (fragment_feedback_image_picker) inflated as root. */
    public static FeedbackBinding bindSheet(View root) {
        // Arguments go camera, cancel, gallery, then grabber, so swapping two ids here swaps the
        // buttons. The ids are raw numbers and must match the sheet layout's.
        return new FeedbackBinding((ConstraintLayout) root,
                (AppCompatButton) root.findViewById(2131361920),
                (AppCompatButton) root.findViewById(2131361924),
                (AppCompatButton) root.findViewById(2131361930),
                root.findViewById(2131362729), 4);
    }
}
