/*
 * Shows a table as a grid of rich-text editors, one per cell, backed by a row-major list of cell
 * HTML strings that feeds both the grid and the output. newInstance fills that list with empty
 * cells and keeps the listener. onCreateView wires buttons that grow or shrink the list at its
 * last row or column, each followed by an adapter refresh or a new grid layout. Each cell editor
 * writes its HTML back into the list as it changes, and confirm turns the list into one HTML table
 * for the listener before closing. A dialog that the system restores closes itself at once.
 */
package com.lannetix.are.table;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lannetix.are.activity.FontOrTableClickListener;
import com.lannetix.are.databinding.DialogFragmentEditTableBinding;
import com.lannetix.are.databinding.ItemRichTableCellBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Edits a table: a grid of rich-text cells, rows and columns added or removed at the end. Confirm
 * hands the table's HTML to the listener.
 */
public class EditTableDialog extends DialogFragment {
    /**
     * Receives the finished table once, on confirm; with a null listener confirm only closes.
     */
    public interface OnTableEditedListener {
        void onTableEdited(String html);
    }

    /** Cell HTML by row, then column. */
    private final List<List<String>> cells = new ArrayList<>();
    /**
     * Set in onCreateView; layoutColumns and the cell focus listener read it, so they work only
     * once the view exists.
     */
    private DialogFragmentEditTableBinding binding;
    private OnTableEditedListener listener;
    private final CellAdapter adapter = new CellAdapter();

    /**
     * Builds rows by columns empty cells: 2 and 3 give two rows of three "" and six grid items.
     * Zero rows leave the list empty, so columns() is 0 and the grid shows nothing until rows and
     * columns are both added.
     */
    public static EditTableDialog newInstance(int rows, int columns, OnTableEditedListener listener) {
        EditTableDialog dialog = new EditTableDialog();
        for (int r = 0; r < rows; r++) {
            List<String> row = new ArrayList<>();
            for (int c = 0; c < columns; c++) {
                row.add("");
            }
            dialog.cells.add(row);
        }
        dialog.listener = listener;
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cells and the listener can't be saved: a dialog that the system brings back without
        // them goes, rather than show an empty table whose confirm delivers nothing
        if (savedInstanceState != null) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DialogFragmentEditTableBinding.inflate(inflater, container, false);
        binding.richTable.setAdapter(adapter);
        layoutColumns();
        binding.clTitleContainer.setOnClickListener(new FontOrTableClickListener(1));
        // A new row takes the first row's width, so every row keeps the same length, which the
        // adapter's position arithmetic depends on.
        binding.ivBtnAddTableRow.setOnClickListener(view -> {
            List<String> row = new ArrayList<>();
            for (int c = 0; c < columns(); c++) {
                row.add("");
            }
            cells.add(row);
            adapter.notifyDataSetChanged();
        });
        // At least one row stays, so columns() can still read the width from row 0.
        binding.ivBtnDelTableRow.setOnClickListener(view -> {
            if (cells.size() > 1) {
                cells.remove(cells.size() - 1);
                adapter.notifyDataSetChanged();
            }
        });
        // A column changes the grid's span count, so the layout manager is replaced, not just
        // refreshed; cells shift position, e.g. row 1, column 0 is position 3 in a 3-wide grid and
        // 4 in a 4-wide one.
        binding.ivBtnAddTableCol.setOnClickListener(view -> {
            for (List<String> row : cells) {
                row.add("");
            }
            layoutColumns();
        });
        // Drops the last cell of every row, text included, and keeps at least one column.
        binding.ivBtnDelTableCol.setOnClickListener(view -> {
            if (columns() > 1) {
                for (List<String> row : cells) {
                    row.remove(row.size() - 1);
                }
                layoutColumns();
            }
        });
        binding.tvBtnClose.setOnClickListener(view -> dismiss());
        // The listener gets the HTML before dismiss, so it sees the cells as they are at the tap.
        binding.tvBtnConfirm.setOnClickListener(view -> {
            if (listener != null) {
                listener.onTableEdited(toHtml());
            }
            dismiss();
        });
        return binding.getRoot();
    }

    /** A tap on the title bar puts the keyboard away. */
    public static void onTableViewClick(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Width read from the first row, or 0 for an empty table.
     */
    private int columns() {
        return cells.isEmpty() ? 0 : cells.get(0).size();
    }

    private void layoutColumns() {
        // The span count is held at 1 or more, as GridLayoutManager rejects a span count below 1.
        binding.richTable.setLayoutManager(new GridLayoutManager(requireContext(), Math.max(columns(), 1)));
        adapter.notifyDataSetChanged();
    }

    /** The table as HTML, each cell's own HTML inside its td. */
    public String toHtml() {
        // Cell HTML is appended unescaped; one row holding "a" and "b" gives
        // <table><tr><td>a</td><td>b</td></tr></table>.
        StringBuilder html = new StringBuilder("<table>");
        for (List<String> row : cells) {
            html.append("<tr>");
            for (String cell : row) {
                html.append("<td>").append(cell).append("</td>");
            }
            html.append("</tr>");
        }
        return html.append("</table>").toString();
    }

    private final class CellAdapter extends RecyclerView.Adapter<CellAdapter.CellHolder> {
        final class CellHolder extends RecyclerView.ViewHolder {
            final ItemRichTableCellBinding cell;
            /**
             * Adapter position this holder is bound to, or -1 while it is being bound; the text
             * watcher writes back only when it is 0 or more.
             */
            int position = -1;

            CellHolder(ItemRichTableCellBinding cell) {
                super(cell.getRoot());
                this.cell = cell;
                cell.areItem.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Maps the grid position to a cell: with 3 columns, position 5 is row 1,
                        // column 2. The row check skips a position that points past the current
                        // rows, e.g. after a row was removed and before the grid rebinds.
                        int columns = columns();
                        if (position >= 0 && columns > 0 && position / columns < cells.size()) {
                            cells.get(position / columns).set(position % columns, cell.areItem.toHtml());
                        }
                    }
                });
                // The shared toolbar follows focus, so its styling applies to the cell focused
                // last.
                cell.areItem.setOnFocusChangeListener((view, focused) -> {
                    if (focused) {
                        binding.tableToolbar.bindEditText(cell.areItem);
                    }
                });
            }
        }

        @Override
        public CellHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new CellHolder(ItemRichTableCellBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(CellHolder holder, int position) {
            int columns = columns();
            // fromHtml fires the text watcher; while position is -1 the watcher skips, so a
            // recycled holder does not copy the new cell's text into the cell it showed before.
            holder.position = -1;
            holder.cell.areItem.fromHtml(cells.get(position / columns).get(position % columns));
            holder.position = position;
        }

        @Override
        public int getItemCount() {
            // Rows times columns, e.g. 2 rows of 3 give 6; 0 for an empty table, so
            // onBindViewHolder never divides by a column count of 0.
            return cells.size() * columns();
        }
    }
}
