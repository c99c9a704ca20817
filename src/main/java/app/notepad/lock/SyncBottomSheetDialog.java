package app.notepad.lock;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.BackgroundAdapter;
import app.defaults.BackgroundCatalog;
import c2.BackgroundListener;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lannetix.are.custom.PaddingDecoration;
import com.rendatra.notepad.R;
import com.rendatra.notepad.model.BackgroundNote;
import com.rendatra.notepad.model.BackgroundNoteItem;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

/**
 * Background picker of the editor (ResultHolder.backgroundButtonOnClick): a bottom sheet with the
 * catalogue's backgrounds of every group in one compact grid (layout fragment_background). A tap
 * hands the item to dialogState (the CreateNotepadActivity) and closes the sheet.
 */
public final class SyncBottomSheetDialog extends BottomSheetDialogFragment {
    // the editor told about the picked background; set by the caller before show
    public BackgroundListener dialogState;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_background, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.rv);
        // The catalogue is read at once below, so there is nothing to wait for.
        view.findViewById(R.id.pb_loading).setVisibility(View.GONE);
        BackgroundAdapter adapter = new BackgroundAdapter(true);
        adapter.listener = item -> {
            BackgroundListener listener = this.dialogState;
            // With no editor set, a tap still closes the sheet; the pick is just not passed on.
            if (listener != null) {
                listener.onBackgroundSelected((BackgroundNoteItem) item);
            }
            // Closes only after the editor has the item.
            dismiss();
            return Unit.INSTANCE;
        };
        int spacing = requireContext().getResources().getDimensionPixelSize(R.dimen.spacing_grid);
        // The same spacing on all four sides of each cell.
        recyclerView.addItemDecoration(new PaddingDecoration(spacing, spacing, spacing, spacing, false));
        // Four backgrounds per row.
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        recyclerView.setAdapter(adapter);
        List items = new ArrayList<BackgroundNoteItem>();
        // Groups are flattened into one list in catalogue order. A group with no list adds
        // nothing.
        for (Object group : new BackgroundCatalog(requireContext()).getBackgrounds()) {
            List<BackgroundNoteItem> bgList = ((BackgroundNote) group).getBgList();
            if (bgList != null) {
                items.addAll(bgList);
            }
        }
        adapter.submitList(items);
        return view;
    }
}
