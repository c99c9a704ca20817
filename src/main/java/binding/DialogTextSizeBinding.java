package binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.rendatra.notepad.R;
import com.warkiz.tickseekbar.TickSeekBar;

/**
 * ViewBinding of the text-size dialog (layout dialog_text_size, 2131558471) as NoteStyleClickListener
 * builds it: the seek bar, the title (apply), cancel, and the two "Aa" previews.
 */
public final class DialogTextSizeBinding implements ViewBinding {
    public final RelativeLayout root;
    public final TickSeekBar seekBar;
    public final TextView title;
    public final TextView cancelText;
    // tn_ok: the preview at the 14sp dimension
    public final TextView textPreview;
    // tv_small: the preview at the 12sp dimension
    public final TextView smallTextPreview;

    /**
     * Every field is final and set only here; bind is the usual way to build one.
     */
    public DialogTextSizeBinding(RelativeLayout root, TickSeekBar seekBar, TextView title, TextView cancelText,
                                 TextView textPreview, TextView smallTextPreview) {
        this.root = root;
        this.seekBar = seekBar;
        this.title = title;
        this.cancelText = cancelText;
        this.textPreview = textPreview;
        this.smallTextPreview = smallTextPreview;
    }

    @Override
    public View getRoot() {
        return this.root;
    }

    /** Binds the text-size dialog's layout (2131558471), with the ids NoteStyleClickListener gives each role. */
    public static DialogTextSizeBinding bind(View root) {
        // The seek bar sits under the id btn_save and the cancel text under tn_cancel. A view of
        // another type under an id makes its cast throw ClassCastException, and a missing id
        // passes null.
        return new DialogTextSizeBinding((RelativeLayout) root, (TickSeekBar) root.findViewById(R.id.btn_save),
                (TextView) root.findViewById(R.id.title), (TextView) root.findViewById(R.id.tn_cancel),
                (TextView) root.findViewById(R.id.tn_ok), (TextView) root.findViewById(R.id.tv_small));
    }
}
