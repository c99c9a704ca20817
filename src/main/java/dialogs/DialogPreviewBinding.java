/*
 * Inflates dialog_apply and binds only the preview image and the apply button, leaving the
 * layout's other views unbound. The image is checked before the button, and each failed lookup
 * throws a NullPointerException naming the missing resource.
 */
package dialogs;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendatra.notepad.R;

/**
 * ViewBinding of the background preview dialog: the apply-preview layout (dialog_apply) read for
 * its preview image and apply button.
 */
public final class DialogPreviewBinding implements ViewBinding {
    public final RelativeLayout root;
    public final AppCompatImageView imagePreview;
    public final AppCompatButton buttonApply;

    public DialogPreviewBinding(RelativeLayout root, AppCompatImageView imagePreview, AppCompatButton buttonApply) {
        this.root = root;
        this.imagePreview = imagePreview;
        this.buttonApply = buttonApply;
    }

    public static DialogPreviewBinding inflate(LayoutInflater inflater) {
        // With no parent, the layout's top view is returned, and it must be a RelativeLayout for
        // the final cast.
        View view = inflater.inflate(R.layout.dialog_apply, null, false);
        AppCompatImageView image = ViewBindings.findChildViewById(view, R.id.iv_theme_preview);
        if (image == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.iv_theme_preview)));
        }
        AppCompatButton button = ViewBindings.findChildViewById(view, R.id.btn_apply);
        if (button == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.btn_apply)));
        }
        return new DialogPreviewBinding((RelativeLayout) view, image, button);
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
