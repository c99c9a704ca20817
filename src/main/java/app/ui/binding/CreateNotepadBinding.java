/*
 * Inflates the note editor layout and finds 23 required child views in a fixed order. Any absent
 * id throws a NullPointerException with its resource name. The constructor takes 24 views, the
 * root plus the 23 found, and fills 39 fields. The other 15 fields are aliases that point at views
 * already held by another field, so a change made through one name is seen through every name for
 * that view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lannetix.are.RichEditText;
import com.lannetix.are.toolbar.DefaultToolbarCustom;
import com.rendatra.notepad.R;

/**
 * ViewBinding of the note editor (layout activity_create_notepad): toolbar with its buttons, the
 * category line, date, title and rich-text editor, the checklist, the formatting toolbar panel
 * and the views tinted with the note colour. The editor's callers name some views two or three
 * ways (editor/editContent/editText, titleView/editTitle, richToolbar/custom/createTimeView, the
 * last for the note's create time that names its pictures); each name is a field. So are the
 * toolbar's: CreateNotepadInitializer wires undo and redo on button3 / button4, which NoteTextWatcher
 * dims as undoButton / redoButton; applyBackground tints every icon and label on the note as
 * imageView1..8 and textView1..3. button1 is the category (it opens the category pop-up), button2
 * the checklist's add row.
 */
public final class CreateNotepadBinding implements ViewBinding {
    /**
     * Cast from the inflated view, so the layout's top element must be a ConstraintLayout.
     */
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView imageBackground;
    public final Toolbar toolbar;
    /**
     * Also stored as imageView2, because no separate image_view2 is looked up.
     */
    public final AppCompatImageView button0;
    /**
     * The same view as button3 and imageView4. Dimming it as undoButton also changes what button3
     * and imageView4 show, and a tint applied through imageView4 recolours the undo button.
     */
    public final AppCompatImageView undoButton;
    /**
     * The same view as button4 and imageView5.
     */
    public final AppCompatImageView redoButton;
    public final LinearLayout button1;
    public final LinearLayout button2;
    public final View lockView;
    public final AppCompatImageView imageView1;
    /**
     * Also stored as textView1, so text colour set through textView1 lands on the category label.
     */
    public final AppCompatTextView tvCategory;
    /**
     * Also stored as imageView8.
     */
    public final AppCompatImageView rotateIcon;
    public final AppCompatImageView imageView2;
    /**
     * Also stored as textView3.
     */
    public final AppCompatTextView dateView;
    /**
     * Not a separate view: this is the richToolbar instance, also reachable as custom.
     */
    public final DefaultToolbarCustom createTimeView;
    public final AppCompatTextView textView1;
    public final AppCompatEditText categoryInput;
    public final AppCompatEditText titleView;
    public final AppCompatEditText editTitle;
    public final RichEditText editor;
    public final RichEditText editContent;
    /**
     * editor, editContent and editText are one RichEditText, so a text watcher added through any
     * of them sees every edit.
     */
    public final RichEditText editText;
    public final LinearLayout checkListLayout;
    public final RecyclerView recyclerView;
    public final AppCompatImageView imageView3;
    public final AppCompatTextView textView2;
    public final LinearLayout toolPanel;
    public final DefaultToolbarCustom richToolbar;
    public final DefaultToolbarCustom custom;
    public final AppCompatImageView button3;
    public final AppCompatImageView button4;
    /**
     * button5 is also imageView7, and button6 is also imageView6. The pairing is crossed relative
     * to the numbers.
     */
    public final AppCompatImageView button5;
    public final AppCompatImageView button6;
    public final AppCompatImageView imageView4;
    public final AppCompatImageView imageView5;
    public final AppCompatImageView imageView6;
    public final AppCompatImageView imageView7;
    public final AppCompatImageView imageView8;
    public final AppCompatTextView textView3;

    /**
     * Several parameters share the type AppCompatImageView, so swapping two of them in a call
     * still compiles but moves every alias with them. For example, swapping undoButton and
     * redoButton would make button3 and imageView4 refer to the redo view.
     */
    public CreateNotepadBinding(ConstraintLayout rootLayout, AppCompatImageView imageBackground, Toolbar toolbar, AppCompatImageView button0, AppCompatImageView undoButton, AppCompatImageView redoButton, LinearLayout button1, LinearLayout button2, View lockView, AppCompatImageView imageView1, AppCompatTextView tvCategory, AppCompatImageView rotateIcon, AppCompatTextView dateView, AppCompatEditText categoryInput, AppCompatEditText titleView, RichEditText editor, LinearLayout checkListLayout, RecyclerView recyclerView, AppCompatImageView imageView3, AppCompatTextView textView2, LinearLayout toolPanel, DefaultToolbarCustom richToolbar, AppCompatImageView button5, AppCompatImageView button6) {
        this.rootLayout = rootLayout;
        this.imageBackground = imageBackground;
        this.toolbar = toolbar;
        this.button0 = button0;
        this.undoButton = undoButton;
        this.redoButton = redoButton;
        this.button1 = button1;
        this.button2 = button2;
        this.lockView = lockView;
        this.imageView1 = imageView1;
        this.tvCategory = tvCategory;
        this.rotateIcon = rotateIcon;
        // imageView2 reuses button0.
        this.imageView2 = button0;
        this.dateView = dateView;
        // createTimeView and custom below both take richToolbar.
        this.createTimeView = richToolbar;
        this.textView1 = tvCategory;
        this.categoryInput = categoryInput;
        this.titleView = titleView;
        this.editTitle = titleView;
        this.editor = editor;
        this.editContent = editor;
        this.editText = editor;
        this.checkListLayout = checkListLayout;
        this.recyclerView = recyclerView;
        this.imageView3 = imageView3;
        this.textView2 = textView2;
        this.toolPanel = toolPanel;
        this.richToolbar = richToolbar;
        this.custom = richToolbar;
        this.button3 = undoButton;
        this.button4 = redoButton;
        this.button5 = button5;
        this.button6 = button6;
        // imageView4 to imageView8 reuse undo, redo, button6, button5 and rotateIcon, in that
        // order.
        this.imageView4 = undoButton;
        this.imageView5 = redoButton;
        this.imageView6 = button6;
        this.imageView7 = button5;
        this.imageView8 = rotateIcon;
        this.textView3 = dateView;
    }

    public static CreateNotepadBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller has to put getRoot() on screen
        // itself.
        View view = inflater.inflate(R.layout.activity_create_notepad, null, false);
        // Lookups run top to bottom in this method. The first absent id throws, and the ids after
        // it are not searched.
        AppCompatImageView imageBackground = ViewBindings.findChildViewById(view, R.id.image_background);
        if (imageBackground == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.image_background)));
        }
        Toolbar toolbar = ViewBindings.findChildViewById(view, R.id.toolbar);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.toolbar)));
        }
        AppCompatImageView button0 = ViewBindings.findChildViewById(view, R.id.button0);
        if (button0 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.button0)));
        }
        // Its aliases button3 and imageView4 are set in the constructor.
        AppCompatImageView undoButton = ViewBindings.findChildViewById(view, R.id.undo_button);
        if (undoButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.undo_button)));
        }
        AppCompatImageView redoButton = ViewBindings.findChildViewById(view, R.id.redo_button);
        if (redoButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.redo_button)));
        }
        LinearLayout button1 = ViewBindings.findChildViewById(view, R.id.button1);
        if (button1 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.button1)));
        }
        LinearLayout button2 = ViewBindings.findChildViewById(view, R.id.button2);
        if (button2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.button2)));
        }
        View lockView = ViewBindings.findChildViewById(view, R.id.lock_view);
        if (lockView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.lock_view)));
        }
        AppCompatImageView imageView1 = ViewBindings.findChildViewById(view, R.id.image_view1);
        if (imageView1 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.image_view1)));
        }
        AppCompatTextView tvCategory = ViewBindings.findChildViewById(view, R.id.tv_category);
        if (tvCategory == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_category)));
        }
        AppCompatImageView rotateIcon = ViewBindings.findChildViewById(view, R.id.rotate_icon);
        if (rotateIcon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.rotate_icon)));
        }
        AppCompatTextView dateView = ViewBindings.findChildViewById(view, R.id.date_view);
        if (dateView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.date_view)));
        }
        AppCompatEditText categoryInput = ViewBindings.findChildViewById(view, R.id.category_input);
        if (categoryInput == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.category_input)));
        }
        AppCompatEditText titleView = ViewBindings.findChildViewById(view, R.id.title_view);
        if (titleView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.title_view)));
        }
        // The local variable is typed, so a view with this id that is not a RichEditText fails
        // here with a ClassCastException rather than the NullPointerException below.
        RichEditText editor = ViewBindings.findChildViewById(view, R.id.editor);
        if (editor == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.editor)));
        }
        LinearLayout checkListLayout = ViewBindings.findChildViewById(view, R.id.check_list_layout);
        if (checkListLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.check_list_layout)));
        }
        // The checklist rows inside checkListLayout.
        RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.rv);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.rv)));
        }
        AppCompatImageView imageView3 = ViewBindings.findChildViewById(view, R.id.image_view3);
        if (imageView3 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.image_view3)));
        }
        AppCompatTextView textView2 = ViewBindings.findChildViewById(view, R.id.text_view2);
        if (textView2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.text_view2)));
        }
        LinearLayout toolPanel = ViewBindings.findChildViewById(view, R.id.tool_panel);
        if (toolPanel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tool_panel)));
        }
        // A single lookup that serves three fields: richToolbar, custom and createTimeView.
        DefaultToolbarCustom richToolbar = ViewBindings.findChildViewById(view, R.id.rich_toolbar);
        if (richToolbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.rich_toolbar)));
        }
        AppCompatImageView button5 = ViewBindings.findChildViewById(view, R.id.button5);
        if (button5 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.button5)));
        }
        AppCompatImageView button6 = ViewBindings.findChildViewById(view, R.id.button6);
        if (button6 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.button6)));
        }
        // Arguments follow the constructor's parameter order exactly. Same-typed views placed in
        // the wrong slot would compile and bind silently to the wrong fields.
        return new CreateNotepadBinding((ConstraintLayout) view, imageBackground, toolbar, button0, undoButton, redoButton, button1, button2, lockView, imageView1, tvCategory, rotateIcon, dateView, categoryInput, titleView, editor, checkListLayout, recyclerView, imageView3, textView2, toolPanel, richToolbar, button5, button6);
    }

    @Override
    public View getRoot() {
        // The ConstraintLayout from inflate.
        return this.rootLayout;
    }
}
