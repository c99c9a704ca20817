/*
 * Supplies a ViewPager2 with one BackgroundFragment page for each BackgroundNote, in list order.
 * Each page gets its note and the isActivity flag as arguments, and the shared selection listener
 * as a field.
 */
package app.adapters;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.notepad.lock.BackgroundFragment;
import listeners.BackgroundSelectListener;

import com.rendatra.notepad.model.BackgroundNote;

import java.util.List;

/// Inherits from the FragmentStateAdapter class
public final class BackgroundPagerAdapter extends FragmentStateAdapter {
    public final List backgroundNotes;
    public final BackgroundSelectListener callback;
    public final boolean isActivity;

    public BackgroundPagerAdapter(FragmentActivity fragmentActivity, List backgroundNotes, BackgroundSelectListener callback, boolean isActivity) {
        super(fragmentActivity);
        this.backgroundNotes = backgroundNotes;
        this.callback = callback;
        this.isActivity = isActivity;
    }

    @Override
    public final int getItemCount() {
        return backgroundNotes.size();
    }

    @Override
    public final Fragment createFragment(int position) {
        // The list is raw, so each element must be a BackgroundNote or the cast throws.
        Object item = backgroundNotes.get(position);
        BackgroundNote backgroundNote = (BackgroundNote) item;
        BackgroundFragment fragment = new BackgroundFragment();
        // The listener is set only on the fragment object. Unlike the arguments Bundle, it is not
        // restored if the system recreates the fragment.
        fragment.listener = callback;
        Bundle args = new Bundle();
        args.putParcelable("extra background mode", backgroundNote);
        args.putBoolean("extra is activity", isActivity);
        fragment.setArguments(args);
        return fragment;
    }
}
