package tabs;

import app.ui.binding.BackgroundNoteDetailBinding;

import com.google.android.material.tabs.TabLayout;

/**
 * Tab listener of the background catalogue (kind 2): a selected tab brings its page into view in
 * the pager.
 */
public final class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final BackgroundNoteDetailBinding binding;
    public final int kind;

    public TabSelectedListener(BackgroundNoteDetailBinding binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The pager is set only when it shows a different page, so selecting the tab it already
        // shows does not set it again.
        if (this.binding.viewPager.getCurrentItem() != tab.getPosition()) {
            this.binding.viewPager.setCurrentItem(tab.getPosition());
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
