/*
 * Handles clicks on SettingsFragment's style options, with the index given at construction
 * choosing the action. Indices 0, 1 and 2 copy one of the fragment's lists (themes, fonts or
 * colors) into an ArrayList and pass it as a parcelable extra to a detail activity; 0 starts the
 * activity directly, while 1 and 2 go through the fragment's backgroundPickerLauncher. Any other
 * index builds a text-size dialog. The dialog finds the current FontSizeNote in the fragment's
 * backgrounds list, moves the seek bar to that tick and sizes the preview texts from it. It then
 * gives one shared holder for the chosen size to the seek listener and to the confirm listener.
 */
package app.notepad.lock;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.adapters.ActionClickListener;
import binding.DialogTextSizeBinding;
import coroutines.DialogActionListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import app.ui.StateHolder;

import com.rendatra.notepad.R;
import com.rendatra.notepad.model.theme.FontSizeNote;
import com.rendatra.notepad.ui.activity.BackgroundNoteDetailActivity;
import com.rendatra.notepad.ui.activity.FontNoteDetailActivity;
import com.rendatra.notepad.ui.activity.ThemeNoteDetailActivity;
import com.warkiz.tickseekbar.TickSeekBar;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class NoteStyleClickListener implements View.OnClickListener {
    public final SettingsFragment settingsFragment;
    /**
     * Picks the action in onClick: 0, 1 and 2 open detail screens, and any other value opens the
     * text-size dialog.
     */
    public final int type;

    public NoteStyleClickListener(SettingsFragment settingsFragment, int i) {
        this.type = i;
        this.settingsFragment = settingsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                SettingsFragment settingsFragment = this.settingsFragment;
                List list = settingsFragment.themes;
                // While the list is null the click is ignored and no screen opens; the same holds
                // for indices 1 and 2.
                if (list != null) {
                    Intent intent = new Intent(settingsFragment.requireContext(), (Class<?>) BackgroundNoteDetailActivity.class);
                    // The copy is needed because putParcelableArrayListExtra takes an ArrayList,
                    // whatever List type the field holds.
                    ArrayList arrayList = new ArrayList();
                    arrayList.addAll(list);
                    intent.putParcelableArrayListExtra("extra list background note item", arrayList);
                    // Uses startActivity, so no result is delivered back to this fragment, unlike
                    // the launcher path of indices 1 and 2.
                    settingsFragment.startActivity(intent);
                }
                return;
            case 1:
                SettingsFragment settingsFragment2 = this.settingsFragment;
                List list2 = settingsFragment2.fonts;
                if (list2 != null) {
                    Intent intent2 = new Intent(settingsFragment2.requireContext(), (Class<?>) ThemeNoteDetailActivity.class);
                    ArrayList arrayList2 = new ArrayList();
                    arrayList2.addAll(list2);
                    // All three branches use the same extra key, so each detail activity reads its
                    // items under one name.
                    intent2.putParcelableArrayListExtra("extra list background note item", arrayList2);
                    settingsFragment2.backgroundPickerLauncher.launch(intent2);
                }
                return;
            case 2:
                SettingsFragment settingsFragment3 = this.settingsFragment;
                List list3 = settingsFragment3.colors;
                if (list3 != null) {
                    Intent intent3 = new Intent(settingsFragment3.requireContext(), (Class<?>) FontNoteDetailActivity.class);
                    ArrayList arrayList3 = new ArrayList();
                    arrayList3.addAll(list3);
                    intent3.putParcelableArrayListExtra("extra list background note item", arrayList3);
                    settingsFragment3.backgroundPickerLauncher.launch(intent3);
                }
                return;
            default:
                SettingsFragment settingsFragment4 = this.settingsFragment;
                // The layout is inflated with no parent and bound once; the binding supplies the
                // seek bar, title, cancel text and previews used below.
                DialogTextSizeBinding textSizeBinding = DialogTextSizeBinding.bind(settingsFragment4.getLayoutInflater().inflate(2131558471, null, false));
                View inflate = textSizeBinding.root;
                TickSeekBar tickSeekBar = textSizeBinding.seekBar;
                TextView textView = textSizeBinding.title;
                TextView textView2 = textSizeBinding.cancelText;
                                    Context requireContext = settingsFragment4.requireContext();
                                    // Making the window background transparent leaves the inflated
                                    // layout as the dialog's only visible surface.
                                    Dialog dialog = new Dialog(requireContext, 2132017978);
                                    Window window = dialog.getWindow();
                                    if (window != null) {
                                        window.setBackgroundDrawableResource(android.R.color.transparent);
                                    }
                                    dialog.setContentView((RelativeLayout) inflate);
                                    // A mutable holder is used instead of a plain local because
                                    // the same holder goes to both the seek bar listener and the
                                    // title click listener, so they share one current value.
                                    Ref.ObjectRef noteRef = new Ref.ObjectRef();
                                    FontSizeNote fontSizeNote = (FontSizeNote) settingsFragment4.fontSizeData.getValue();
                                    // When fontSizeData holds null, a FontSizeNote from the
                                    // default constructor call is used, so the lookups below
                                    // always have an object.
                                    if (fontSizeNote == null) {
                                        fontSizeNote = new FontSizeNote(null, null, null, null, null, null, null, null, 255, null);
                                    }
                                    noteRef.element = fontSizeNote;
                                    // Position of the current font size in the list, or -1 if it is not there
                                    int i2 = 0;
                                    // Linear search by equality. For example, with a list of
                                    // small, medium and large and a current size equal to medium,
                                    // i2 ends at 1. A null list leaves i2 at 0, so the first tick
                                    // is selected.
                                    ArrayList arrayList4 = settingsFragment4.backgrounds;
                                    if (arrayList4 != null) {
                                        Iterator it = arrayList4.iterator();
                                        i2 = 0;
                                        while (true) {
                                            if (!it.hasNext()) {
                                                i2 = -1;
                                                break;
                                            } else if (Intrinsics.areEqual((FontSizeNote) it.next(), (FontSizeNote) noteRef.element)) {
                                                break;
                                            } else {
                                                i2++;
                                            }
                                        }
                                    }
                                    // Everything in this block is caught. A failure, such as a
                                    // tick count of 1 making the division below divide by zero,
                                    // skips the rest of the sizing, but the dialog still opens
                                    // with its listeners attached.
                                    try {
                                        textView.setText(settingsFragment4.getString(2131951907));
                                        // Progress is the width of one tick times the index. With
                                        // max 100 and 5 ticks, 100 / 4 = 25 per tick, so index 2
                                        // sets 50. Integer division truncates: max 100 with 4
                                        // ticks gives 33 per tick, so index 2 sets 66.
                                        tickSeekBar.setProgress((tickSeekBar.getMax() / (tickSeekBar.getTickCount() - 1)) * i2);
                                        TextView textView5 = textSizeBinding.textPreview;
                                        FontSizeNote fontSizeNote2 = (FontSizeNote) noteRef.element;
                                        Context requireContext2 = settingsFragment4.requireContext();
                                        // The 14 dimension sizes the main preview, the cancel text
                                        // and the title; only smallTextPreview uses the 12
                                        // dimension.
                                        int dimen14ResourceIdByName = fontSizeNote2.getDimen14ResourceIdByName(requireContext2);
                                        Context requireContext3 = settingsFragment4.requireContext();
                                        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the pixel size
                                        // from getDimensionPixelSize is applied as is and not
                                        // rescaled as sp.
                                        textView5.setTextSize(0, requireContext3.getResources().getDimensionPixelSize(dimen14ResourceIdByName));
                                        TextView textView6 = textSizeBinding.smallTextPreview;
                                        FontSizeNote fontSizeNote3 = (FontSizeNote) noteRef.element;
                                        Context requireContext4 = settingsFragment4.requireContext();
                                        int dimen12ResourceIdByName = fontSizeNote3.getDimen12ResourceIdByName(requireContext4);
                                        Context requireContext5 = settingsFragment4.requireContext();
                                        textView6.setTextSize(0, requireContext5.getResources().getDimensionPixelSize(dimen12ResourceIdByName));
                                        TextView textView7 = textView2;
                                        FontSizeNote fontSizeNote4 = (FontSizeNote) noteRef.element;
                                        Context requireContext6 = settingsFragment4.requireContext();
                                        int dimen14ResourceIdByName2 = fontSizeNote4.getDimen14ResourceIdByName(requireContext6);
                                        Context requireContext7 = settingsFragment4.requireContext();
                                        textView7.setTextSize(0, requireContext7.getResources().getDimensionPixelSize(dimen14ResourceIdByName2));
                                        TextView textView8 = textView;
                                        FontSizeNote fontSizeNote5 = (FontSizeNote) noteRef.element;
                                        Context requireContext8 = settingsFragment4.requireContext();
                                        int dimen14ResourceIdByName3 = fontSizeNote5.getDimen14ResourceIdByName(requireContext8);
                                        Context requireContext9 = settingsFragment4.requireContext();
                                        textView8.setTextSize(0, requireContext9.getResources().getDimensionPixelSize(dimen14ResourceIdByName3));
                                    } catch (Throwable th) {
                                        kotlin.ResultKt.createFailure(th);
                                    }
                                    // The listeners are attached after the try block, so they are
                                    // set even if sizing failed. Both get noteRef; the seek
                                    // listener also gets the binding, and the title listener gets
                                    // the dialog.
                                    tickSeekBar.setOnSeekChangeListener(new StateHolder(settingsFragment4, noteRef, textSizeBinding, 17));
                                    textView.setOnClickListener(new ActionClickListener(settingsFragment4, noteRef, dialog, 15));
                                    // The cancel listener gets only the dialog and not noteRef, so
                                    // it has no access to the chosen size.
                                    textView2.setOnClickListener(new DialogActionListener(dialog, 14));
                                    dialog.show();
                                    return;
        }
    }
}
