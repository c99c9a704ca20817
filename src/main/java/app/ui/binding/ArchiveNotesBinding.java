/*
 * Inflates the shared notes-list layout and finds its four required child views by id. It wraps
 * them together with the root, and several alias fields hold each very same instance. If an id is
 * missing, construction stops with a NullPointerException that names that id, so inflate never
 * returns a half-filled binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rendatra.notepad.R;

/**
 * ViewBinding shared by the archive, favourite and trash lists (layout activity_favourite_notes):
 * the toolbar, the theme background image, the native-ad container and the note list. The three
 * screens were written with different names for the same views; each name is kept as a field.
 */
public final class ArchiveNotesBinding implements ViewBinding {
    /**
     * Cast from the inflated view and returned by getRoot, so the layout's top element must be a
     * ConstraintLayout.
     */
    public final ConstraintLayout rootLayout;
    public final Toolbar toolbar;
    public final ImageView backgroundImage;
    /**
     * backgroundView and imageBackground are the same ImageView as backgroundImage, so an image
     * set through one name shows under all three.
     */
    public final ImageView backgroundView;
    public final ImageView imageBackground;
    public final FrameLayout adContainer;
    public final FrameLayout nativeAdContainer;
    public final RecyclerView notesRecycler;
    /**
     * notesList, recyclerNotes, recyclerView and list all hold notesRecycler, so an adapter set
     * through any of them is the adapter the others see.
     */
    public final RecyclerView notesList;
    public final RecyclerView recyclerNotes;
    public final RecyclerView recyclerView;
    public final RecyclerView list;

    /**
     * Each view arrives once and is copied into its aliases. Nothing here checks for null; only
     * inflate guarantees that every view is present.
     */
    public ArchiveNotesBinding(ConstraintLayout rootLayout, Toolbar toolbar, ImageView backgroundImage, FrameLayout adContainer, RecyclerView notesRecycler) {
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.backgroundImage = backgroundImage;
        this.backgroundView = backgroundImage;
        this.imageBackground = backgroundImage;
        this.adContainer = adContainer;
        this.nativeAdContainer = adContainer;
        this.notesRecycler = notesRecycler;
        this.notesList = notesRecycler;
        this.recyclerNotes = notesRecycler;
        this.recyclerView = notesRecycler;
        this.list = notesRecycler;
    }

    public static ArchiveNotesBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller has to put getRoot() on screen
        // itself.
        View view = inflater.inflate(R.layout.activity_favourite_notes, null, false);
        // Lookups run in a fixed order: toolbar, background, ad banner, list. The first absent id
        // throws, and the later ones are never searched.
        Toolbar toolbar = ViewBindings.findChildViewById(view, R.id.toolbar);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.toolbar)));
        }
        ImageView backgroundImage = ViewBindings.findChildViewById(view, R.id.iv_theme_background);
        if (backgroundImage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.iv_theme_background)));
        }
        FrameLayout adContainer = ViewBindings.findChildViewById(view, R.id.fr_ad_banner);
        if (adContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.fr_ad_banner)));
        }
        RecyclerView notesRecycler = ViewBindings.findChildViewById(view, R.id.rv);
        if (notesRecycler == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.rv)));
        }
        return new ArchiveNotesBinding((ConstraintLayout) view, toolbar, backgroundImage, adContainer, notesRecycler);
    }

    @Override
    public View getRoot() {
        return this.rootLayout;
    }
}
