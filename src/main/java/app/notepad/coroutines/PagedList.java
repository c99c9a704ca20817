/*
 * Pairs a list of items with an int total; both fields are final and set once by the constructor.
 */
package app.notepad.coroutines;

import java.util.List;

public final class PagedList {
    public final List items;
    public final int total;

    public PagedList(int total, List items) {
        this.total = total;
        this.items = items;
    }
}
