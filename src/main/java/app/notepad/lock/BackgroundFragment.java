/*
 * Shows a four-column grid of backgrounds taken from the "extra background mode" argument and
 * passes the tapped item to the public listener field. onCreate reads the arguments. onCreateView
 * inflates the layout and picks a BackgroundAdapter when "extra is activity" is true, or an
 * ImageAdapter otherwise. It then fills that adapter from the note's background list and attaches
 * a BackgroundItemListener that calls back into this fragment. The listener is read when a tap
 * happens, so the host may set it at any time before the user picks.
 */
package app.notepad.lock;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.BackgroundAdapter;
import app.adapters.ImageAdapter;
import kotlin.jvm.internal.Intrinsics;
import listeners.BackgroundSelectListener;
import app.state.ExperimentState;
import androidx.core.os.BundleCompat;

import com.rendatra.notepad.model.BackgroundNote;
import com.lannetix.are.custom.PaddingDecoration;

import java.util.List;

public final class BackgroundFragment extends Fragment {
    /**
     * Stays null when the argument is absent, and then the grid shows no items.
     */
    public BackgroundNote backgroundNote;
    /**
     * Set by the host; while it is null, taps are dropped.
     */
    public BackgroundSelectListener listener;
    /**
     * Stays false when there are no arguments, which selects the ImageAdapter branch.
     */
    public boolean isFromActivity;
    public ExperimentState binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // The typed BundleCompat read returns null instead of an item of the wrong class.
            this.backgroundNote = (BackgroundNote) BundleCompat.getParcelable(arguments, "extra background mode", BackgroundNote.class);
            this.isFromActivity = arguments.getBoolean("extra is activity");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(2131558491, container, false);
        this.binding = ExperimentState.bindBackgroundGrid(inflate);
        // Both choices are ListAdapters, so the submitList call below works for either; the 0 or 1
        // passed to BackgroundItemListener further down marks which one was built.
        ListAdapter adapter = this.isFromActivity ? new BackgroundAdapter(true) : new ImageAdapter(ImageAdapter.DIFF_CALLBACK);
        ExperimentState binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // One pixel size is used for all four sides of each cell's padding.
        int pxByDp = this.requireContext().getResources().getDimensionPixelSize(2131165738);
        PaddingDecoration paddingDecoration = new PaddingDecoration(pxByDp, pxByDp, pxByDp, pxByDp, false);
        ((RecyclerView) binding.recycler).addItemDecoration(paddingDecoration);
        ((RecyclerView) binding.recycler).setLayoutManager(new GridLayoutManager(this.requireContext(), 4));
        ((RecyclerView) binding.recycler).setAdapter(adapter);
        BackgroundNote backgroundNote = this.backgroundNote;
        if (backgroundNote != null) {
            adapter.submitList((List) backgroundNote.getBgList());
        }
        // Only one of these two checks can match, so each adapter gets exactly one callback.
        if (adapter instanceof BackgroundAdapter) {
            ((BackgroundAdapter) adapter).listener = new BackgroundItemListener(this, 0);
        }
        if (adapter instanceof ImageAdapter) {
            ((ImageAdapter) adapter).listener = new BackgroundItemListener(this, 1);
        }
        ExperimentState binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ConstraintLayout root = (ConstraintLayout) binding2.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }
}
