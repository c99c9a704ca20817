package app.sort;

/** The sort order chosen in the sort dialog ("id sort by": 0 create, 1 edit, 2 completion, 3 A-Z, 4 Z-A, 5 priority). */
public final class SortSelection {
    public int value;

    /**
     * The value is stored as given; nothing limits it to 0 through 5.
     */
    public SortSelection(int value) {
        this.value = value;
    }
}
