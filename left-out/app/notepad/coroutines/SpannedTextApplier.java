// Not compiled. The class the Kotlin compiler generated (a SuspendLambda) for the
// `withContext(Dispatchers.Main) { ... }` block in CreateNotepadInitializer.initialize() that puts
// the highlight spans on the parsed content and hands it to the editor;
// the decompiled Kotlin called it by this class name. The block's Kotlin source is back at that
// call site, so the build compiles it anew. Kept verbatim for reference.
package app.notepad.coroutines;

import kotlin.ResultKt;
import android.text.SpannableStringBuilder;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;

import app.ui.binding.CreateNotepadBinding;

import com.rendatra.notepad.model.HighlightsRange;
import com.rendatra.notepad.model.Note;

/**
 * Coroutine body that puts highlight spans on the shared builder and then hands the builder to the
 * editor. It runs with no suspension point, so it completes in one step.
 */
public final class SpannedTextApplier extends P5.j_2 implements W5.p_2 {
    public final Note note;
    public final CreateNotepadBinding binding;
    public final SpannableStringBuilder text;
    public final int backgroundColor;
    public final int foregroundColor;
    public SpannedTextApplier(Note note, CreateNotepadBinding binding, SpannableStringBuilder text, int backgroundColor, int foregroundColor,
                       N5.d_2 continuation) {
        super(2, continuation);
        this.note = note;
        this.binding = binding;
        this.text = text;
        this.backgroundColor = backgroundColor;
        this.foregroundColor = foregroundColor;
    }
    @Override
    public final N5.d_2 create(Object obj, N5.d_2 continuation) {
        return new SpannedTextApplier(this.note, this.binding, this.text, this.backgroundColor, this.foregroundColor, continuation);
    }
    @Override
    public final Object invoke(Object value, Object continuation)
    {
        // Each call builds a new instance, so one object never runs twice.
        return ((SpannedTextApplier)create((f6.u_2)value, (N5.d_2)continuation)).invokeSuspend(K5.k_2.a);
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        O5.a_2 suspended = O5.a_2.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);

        // colors every highlighted range of the note, then hands the text to the editor
        if (!this.note.getContent().getHighlightsRange().isEmpty()) {
            // Each range gets a background and a foreground span with the same bounds and the same
            // flag 17. The pair therefore behaves alike when text is typed at its edges.
            for (HighlightsRange range : this.note.getContent().getHighlightsRange()) {
                b6.a_2 backgroundRange = range.getIntRange();
                // setSpan throws IndexOutOfBoundsException when a range lies outside the text or
                // ends before it starts. Stored ranges must still fit the text.
                this.text.setSpan(
                        new BackgroundColorSpan(this.backgroundColor),
                        backgroundRange.h,
                        backgroundRange.p,
                        17
                );
                b6.a_2 foregroundRange = range.getIntRange();
                this.text.setSpan(
                        new ForegroundColorSpan(this.foregroundColor),
                        foregroundRange.h,
                        foregroundRange.p,
                        17
                );
            }
        }

        // Spans are added before this call, so the editor receives already colored text.
        this.binding.editText.fromHtml(this.text);
        return K5.k_2.a;
    }

}
