package handlers;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.rendatra.notepad.model.BackgroundNote;

import java.util.List;

/**
 * Titles the background catalogue's tabs: each tab shows the title of the background group its
 * pager page holds.
 */
public final class CategoryAdapter implements TabLayoutMediator.TabConfigurationStrategy {
    public final int kind;
    public final List items;

    public CategoryAdapter(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        // position indexes items directly, so items must hold one BackgroundNote per pager page,
        // in page order.
        tab.setText(((BackgroundNote) this.items.get(position)).getTitle());
    }
}
