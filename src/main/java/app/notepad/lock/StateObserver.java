/*
 * Reacts to values sent to a SettingsFragment, with the reaction chosen by a kind fixed at
 * construction. Kinds 0 to 2 build the same apply dialog with a transparent window for a Theme,
 * FontNote or BackgroundNoteItem, fill its preview and attach an ActionClickListener that holds
 * the item and the dialog. Kinds 3 to 5 take list states, store their items on the fragment and
 * submit them to its adapters. Kind 5 also toggles a progress bar and flattens background groups.
 * Any other kind treats the value as a FontSizeNote and sets the header text from its position in
 * the fragment's list. Every branch returns Unit.
 */
package app.notepad.lock;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ListAdapter;

import com.rendatra.notepad.model.BackgroundNote;
import com.rendatra.notepad.model.BackgroundNoteItem;
import com.rendatra.notepad.model.theme.FontNote;
import com.rendatra.notepad.model.theme.FontSizeNote;
import com.rendatra.notepad.model.theme.Theme;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.RandomAccess;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import com.bumptech.glide.Glide;
import dialogbinding.DialogApplyBinding;
import app.ui.binding.SectionListBinding;
import kotlin.jvm.functions.Function1;
import app.adapters.ActionClickListener;
import app.runner.TypefaceLoader;
import viewmodel.BackgroundListState;
import viewmodel.FontListState;
import app.notes.ops.ThemeSelectionState;

/**
 * One class acts as several one-argument functions. If a kind gets a value of the wrong type, the
 * cast at the top of its branch throws ClassCastException.
 */
public final class StateObserver implements Function1 {
    public final int kind;
    public final SettingsFragment owner;

    public StateObserver(SettingsFragment settingsFragment, int i) {
        this.kind = i;
        this.owner = settingsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                Theme theme = (Theme) obj;
                Fragment fragment = this.owner;
                DialogApplyBinding dialogBinding = DialogApplyBinding.inflate(fragment.getLayoutInflater());
                // The style resource is passed as the dialog theme. The window background is then
                // made transparent, so only the inflated layout's own shape is visible.
                Dialog dialog = new Dialog(fragment.requireContext(), 2132017978);
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                }
                dialog.setContentView((RelativeLayout) dialogBinding.root);
                // A failure while starting the Glide load is caught, so the dialog still gets its
                // title, button and listener and is shown.
                try {
                    Glide.with(fragment.requireContext())
                            .load(theme.getPathTheme()).into((AppCompatImageView) dialogBinding.image);
                } catch (Throwable th) {
                    kotlin.ResultKt.createFailure(th);
                }
                String string = fragment.getString(2131952082);
                ((TextView) dialogBinding.title).setText(string);
                String string2 = fragment.getString(2131951907);
                AppCompatButton btnApply = (AppCompatButton) dialogBinding.button;
                btnApply.setText(string2);
                btnApply.setAllCaps(true);
                // The last argument differs by item type (14 theme, 17 font, 16 background) and
                // pairs the listener with the item passed next to it.
                btnApply.setOnClickListener(new ActionClickListener(fragment, theme, dialog, 14));
                dialog.show();
                return Unit.INSTANCE;
            }
            case 1: {
                FontNote note = (FontNote) obj;
                Fragment fragment = this.owner;
                DialogApplyBinding dialogBinding = DialogApplyBinding.inflate(fragment.getLayoutInflater());
                AppCompatButton btnApply = (AppCompatButton) dialogBinding.button;
                Dialog dialog = new Dialog(fragment.requireContext(), 2132017978);
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                }
                dialog.setContentView((RelativeLayout) dialogBinding.root);
                try {
                    ((ConstraintLayout) dialogBinding.container).setVisibility(0);
                    ((MaterialCardView) dialogBinding.card).setVisibility(4);
                    Context context = fragment.requireContext();
                    Context context2 = fragment.requireContext();
                    // The note resolves its bold font's resource id by name, and TypefaceLoader
                    // turns that id into the Typeface for the preview label.
                    Typeface typeface = TypefaceLoader.INSTANCE.load(note.getFontBoldResourceIdByName(context2), context);
                    ((AppCompatTextView) dialogBinding.label).setTypeface(typeface);
                    ((TextView) dialogBinding.title).setText(fragment.getString(2131952079));
                    btnApply.setText(fragment.getString(2131951907));
                    btnApply.setAllCaps(true);
                } catch (Throwable th2) {
                    kotlin.ResultKt.createFailure(th2);
                }
                btnApply.setOnClickListener(new ActionClickListener(fragment, note, dialog, 17));
                dialog.show();
                return Unit.INSTANCE;
            }
            case 2: {
                BackgroundNoteItem background = (BackgroundNoteItem) obj;
                Fragment fragment = this.owner;
                DialogApplyBinding dialogBinding = DialogApplyBinding.inflate(fragment.getLayoutInflater());
                Dialog dialog = new Dialog(fragment.requireContext(), 2132017978);
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                }
                dialog.setContentView((RelativeLayout) dialogBinding.root);
                try {
                    Glide.with(fragment.requireContext())
                            .load(background.getBg()).into((AppCompatImageView) dialogBinding.image);
                } catch (Throwable th3) {
                    kotlin.ResultKt.createFailure(th3);
                }
                // Unlike the other two dialogs, this one keeps the title and button text as
                // inflated.
                ActionClickListener clickListener = new ActionClickListener(fragment, background, dialog, 16);
                AppCompatButton btn_ok = (AppCompatButton) dialogBinding.button;
                btn_ok.setOnClickListener(clickListener);
                dialog.show();
                return Unit.INSTANCE;
            }
            case 3: {
                ThemeSelectionState themeState = (ThemeSelectionState) obj;
                // A null state or a null item list leaves both the stored list and the adapter as
                // they were.
                if (themeState != null) {
                    List list = themeState.items;
                    if (list != null) {
                        SettingsFragment settingsFragment = this.owner;
                        // The same list instance is stored on the fragment as fonts and submitted
                        // to the theme adapter.
                        settingsFragment.fonts = list;
                        ListAdapter listAdapter = settingsFragment.themeAdapter;
                        listAdapter.submitList(list);
                    }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                FontListState fontState = (FontListState) obj;
                if (fontState != null) {
                    List list2 = fontState.items;
                    if (list2 != null) {
                        SettingsFragment settingsFragment = this.owner;
                        // As in kind 3, but the list is stored as colors and goes to the font
                        // adapter.
                        settingsFragment.colors = list2;
                        ListAdapter listAdapter2 = settingsFragment.fontAdapter;
                        listAdapter2.submitList(list2);
                    }
                }
                return Unit.INSTANCE;
            }
            case 5: {
                BackgroundListState backgroundState = (BackgroundListState) obj;
                if (backgroundState != null) {
                    SettingsFragment settingsFragment = this.owner;
                    ((ProgressBar) ((SectionListBinding) settingsFragment.binding).emptyState.getRoot())
                            .setVisibility(backgroundState.isLoading ? 0 : 8);
                    List items = backgroundState.items;
                    if (items != null) {
                        // The full list, first group included, is stored before the first group is
                        // dropped below.
                        settingsFragment.themes = items;
                        Iterable iterable = (Iterable) items;
                        boolean isCollection = iterable instanceof Collection;
                        List emptyList = CollectionsKt.emptyList();
                        int index = 1;
                        List mutableList;
                        // Every group except the first one is kept.
                        dropFirst: {
                            ArrayList rest;
                            if (isCollection) {
                                Collection collection = (Collection) iterable;
                                // remaining is size minus one. A size of 0 or 1 gives 0 or -1, so
                                // the result is empty.
                                int remaining = collection.size() - 1;
                                if (remaining <= 0) {
                                    mutableList = emptyList;
                                    break dropFirst;
                                }
                                // With exactly two elements, only the last is kept, wrapped as a
                                // one-element list.
                                if (remaining == 1) {
                                    Object last;
                                    if (iterable instanceof List) {
                                        last = CollectionsKt.last((List) iterable);
                                    } else {
                                        Iterator iterator = iterable.iterator();
                                        if (!iterator.hasNext()) {
                                            throw new NoSuchElementException("Collection is empty.");
                                        }
                                        last = iterator.next();
                                        while (iterator.hasNext()) {
                                            last = iterator.next();
                                        }
                                    }
                                    mutableList = CollectionsKt.listOf(last);
                                    break dropFirst;
                                }
                                // Presized to remaining, the exact number of elements that will be
                                // copied.
                                rest = new ArrayList<>(remaining);
                                if (iterable instanceof List) {
                                    // For random-access lists, index starts at 1, so get skips
                                    // element 0.
                                    if (iterable instanceof RandomAccess) {
                                        int size = collection.size();
                                        for (; index < size; index++) {
                                            rest.add(((List) iterable).get(index));
                                        }
                                        mutableList = rest;
                                        break dropFirst;
                                    }
                                    // For other lists, listIterator(1) starts right after the
                                    // first element.
                                    Iterator iterator = ((List) iterable).listIterator(1);
                                    while (iterator.hasNext()) {
                                        rest.add(iterator.next());
                                    }
                                    mutableList = rest;
                                    break dropFirst;
                                }
                            } else {
                                // A plain Iterable has no known size, so it falls through to the
                                // counting loop below with an unsized list. A Collection that is
                                // not a List also reaches that loop, but with a presized list.
                                rest = new ArrayList<>();
                            }
                            // skipped passes over exactly one element, the first, and every later
                            // element is appended in order.
                            int skipped = 0;
                            for (Object element : iterable) {
                                if (skipped >= 1) {
                                    rest.add(element);
                                    continue;
                                }
                                skipped++;
                            }
                            // The result is normalised so that zero or one kept element gives the
                            // shared empty list or a one-element list, matching the fast paths
                            // above.
                            int size = rest.size();
                            if (size == 0) {
                                mutableList = emptyList;
                            } else if (size == 1) {
                                mutableList = CollectionsKt.listOf(rest.get(0));
                            } else {
                                mutableList = rest;
                            }
                        }
                        Iterable remainingNotes = (Iterable) mutableList;
                        ArrayList<Object> all = new ArrayList<>();
                        // Each remaining group adds its bgList in order, and a null bgList counts
                        // as empty. For groups [A, B, C] where B has two backgrounds and C has
                        // one, the adapter gets three items, B's two first.
                        for (BackgroundNote note : (Iterable<BackgroundNote>) remainingNotes) {
                            List bgList = note.getBgList();
                            if (bgList == null) {
                                bgList = emptyList;
                            }
                            CollectionsKt.addAll(all, (Iterable) bgList);
                        }
                        ListAdapter listAdapter3 = settingsFragment.backgroundAdapter;
                        listAdapter3.submitList(all);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                // The value is searched for in the fragment's backgrounds list, which holds
                // FontSizeNote entries.
                FontSizeNote noteFontSize = (FontSizeNote) obj;
                SettingsFragment settingsFragment = this.owner;
                ArrayList arrayList = settingsFragment.backgrounds;
                // A null backgrounds list leaves the header text unchanged.
                if (arrayList != null) {
                    Iterator iterator3 = arrayList.iterator();
                    // Linear search with Objects.equals: pos stops at the first matching index, or
                    // becomes -1 when nothing matches.
                    int pos = 0;
                    while (true) {
                        if (!iterator3.hasNext()) {
                            pos = -1;
                            break;
                        }
                        if (Objects.equals((FontSizeNote) iterator3.next(), noteFontSize)) {
                            break;
                        }
                        pos++;
                    }
                    SectionListBinding sectionListBinding = (SectionListBinding) settingsFragment.binding;
                    // Positions 1 to 4 each get their own string. Position 0, no match (-1) and
                    // any position of 5 or more all get the same string as position 0.
                    String str = pos != 0
                            ? pos != 1
                                    ? pos != 2
                                            ? pos != 3
                                                    ? pos != 4
                                                            ? settingsFragment.getString(2131952089)
                                                            : settingsFragment.getString(2131952093)
                                                    : settingsFragment.getString(2131952092)
                                            : settingsFragment.getString(2131952091)
                                    : settingsFragment.getString(2131952090)
                            : settingsFragment.getString(2131952089);
                    sectionListBinding.headerText.setText(str);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
