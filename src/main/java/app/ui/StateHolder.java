package app.ui;

import android.content.Context;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.rendatra.notepad.model.Lock;
import com.rendatra.notepad.model.Note;
import com.rendatra.notepad.model.theme.FontSizeNote;
import com.warkiz.tickseekbar.OnSeekChangeListener;
import com.warkiz.tickseekbar.SeekParams;
import com.warkiz.tickseekbar.TickSeekBar;

import java.util.List;

import app.defaults.ThemeCatalog;
import app.notes.ops.NoteViewModel;
import binding.DialogTextSizeBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/**
 * R8-merged holder; the kind picks its role. Kind 19: the lock sheet's result for a note locked
 * from a list (NoteViewModel.toggleLock): the lock that was set is stored on the note, which is
 * saved, and the callback gets the save result. Kind 17: the text-size dialog's slider (Style tab,
 * NoteStyleClickListener): the size at the slider's tick (the catalogue's font sizes, in tick
 * order) becomes the dialog's chosen size (the holder its OK button saves) and the previews show
 * it.
 */
public final class StateHolder implements app.state.StateHolder, OnSeekChangeListener {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public StateHolder(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public void onLockSet(Lock lock) {
        Note note = (Note) first;
        note.setLock(true);
        note.setLockModel(lock);
        ((NoteViewModel) second).saveNote(note, (Function1) third);
    }

    @Override
    public void onSeeking(SeekParams seekParams) {
        Fragment fragment = (Fragment) first;
        Context context = fragment.requireContext();
        List sizes = new ThemeCatalog(context).getFontSizes();
        int index = seekParams.thumbPosition;
        if (index < 0 || index >= sizes.size()) {
            return;
        }
        FontSizeNote size = (FontSizeNote) sizes.get(index);
        ((Ref.ObjectRef) second).element = size;
        DialogTextSizeBinding binding = (DialogTextSizeBinding) third;
        int dimen14 = context.getResources().getDimensionPixelSize(size.getDimen14ResourceIdByName(context));
        int dimen12 = context.getResources().getDimensionPixelSize(size.getDimen12ResourceIdByName(context));
        // Unit 0 is TypedValue.COMPLEX_UNIT_PX: the dimensions are already in pixels.
        binding.textPreview.setTextSize(0, dimen14);
        binding.smallTextPreview.setTextSize(0, dimen12);
        binding.cancelText.setTextSize(0, dimen14);
        binding.title.setTextSize(0, dimen14);
    }

    @Override
    public void onStartTrackingTouch(TickSeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(TickSeekBar seekBar) {
    }
}
