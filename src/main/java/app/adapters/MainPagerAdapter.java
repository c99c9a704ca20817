/*
 * Feeds the main screen's ViewPager2 four pages in a fixed order: notes, calendar, settings,
 * premium. All four fragments are created in the constructor and kept in a list. createFragment
 * returns the stored instance for a position, and the item count is the list size.
 */
package app.adapters;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.notepad.lock.NoteCalendarFragment;
import app.notepad.lock.NotesFragment;
import app.notepad.lock.PremiumFragment;
import app.notepad.lock.SettingsFragment;

import com.rendatra.notepad.ui.activity.MainActivity;

import java.util.ArrayList;

public final class MainPagerAdapter extends FragmentStateAdapter {
    public final ArrayList fragments;

    public MainPagerAdapter(MainActivity mainActivity) {
        super(mainActivity);
        this.fragments = new ArrayList<>();
        addFragment(new NotesFragment());
        addFragment(new NoteCalendarFragment());
        addFragment(new SettingsFragment());
        addFragment(new PremiumFragment());
    }

    @Override
    public final Fragment createFragment(int position) {
        // Returns the stored instance, not a new fragment. The position must lie from 0 to 3, or
        // get throws an IndexOutOfBoundsException.
        return (Fragment) this.fragments.get(position);
    }

    @Override
    public final int getItemCount() {
        return this.fragments.size();
    }

    private void addFragment(Fragment fragment) {
        // An empty Bundle is attached so that getArguments() on each page returns a non-null
        // bundle.
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        this.fragments.add(fragment);
    }
}
