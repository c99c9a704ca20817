// Kotlin coroutine machinery: the continuation class the Kotlin compiler generated for the suspend
// function CategoryActivity.updateNoteNumbers, whose Kotlin source is in the tree and compiles it anew.
package app.notepad.coroutines;

import com.rendatra.notepad.model.Category;
import com.rendatra.notepad.ui.activity.CategoryActivity;

import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * State holder for a suspended updateNoteNumbers call. The fields keep loop progress across
 * suspensions.
 */
public final class CategoryContinuation extends ContinuationImpl {
    public CategoryActivity activityRef;
    public Iterator iterator;
    public Category category;
    public int loopIndex;
    public Object result;
    public int labelState;
    public final CategoryActivity activity;

    public CategoryContinuation(CategoryActivity categoryActivity, ContinuationImpl continuation) {
        super(continuation);
        // activity is fixed at construction and is passed back as the receiver on every resume.
        this.activity = categoryActivity;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // The value or failure passed on resume is kept here, so updateNoteNumbers can read it
        // from this object.
        this.result = object;
        // Setting the sign bit of the label lets updateNoteNumbers recognise it is being resumed,
        // so it reuses this object instead of creating a new one.
        this.labelState |= Integer.MIN_VALUE;
        return CategoryActivity.updateNoteNumbers(this.activity, this);
    }
}
