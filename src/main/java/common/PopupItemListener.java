package common;

/** Told which row of a PopupItemAdapter list was tapped, so it can mark that row selected. */
public interface PopupItemListener {
    /**
     * position is the adapter position of the tapped row.
     */
    void select(int position);
}
