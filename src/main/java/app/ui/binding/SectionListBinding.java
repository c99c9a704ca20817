/*
 * Binds a screen of four linear sections, three lists, a header text and a loading view wrapped as
 * an EmptyStateView. bind looks up the children by numeric id, and the constructor stores them
 * under ordinal names. The constructor then copies each one into a second field, so both names
 * lead to the same view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.util.EmptyStateView;
import androidx.viewbinding.ViewBinding;

public final class SectionListBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final EmptyStateView emptyState;
    public final LinearLayout firstSection;
    public final LinearLayout secondSection;
    public final LinearLayout thirdSection;
    public final LinearLayout fourthSection;
    public final RecyclerView firstList;
    public final RecyclerView secondList;
    public final RecyclerView thirdList;
    public final AppCompatTextView textView;
    // The same views under the names the settings tab reads them by.
    public final LinearLayout sectionOne;
    public final LinearLayout sectionTwo;
    public final LinearLayout sectionThree;
    public final LinearLayout sectionFour;
    public final RecyclerView listOne;
    public final RecyclerView listTwo;
    public final RecyclerView listThree;
    public final AppCompatTextView headerText;

    /**
     * The second block reads the fields already set instead of the parameters, so it must come
     * after the first block. Moved above it, it would read final fields that are not yet assigned,
     * which the compiler rejects. rootLayout and emptyState are the only fields with no second
     * name.
     */
    public SectionListBinding(ConstraintLayout constraintLayout, EmptyStateView emptyStateView, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, RecyclerView recyclerView, RecyclerView recyclerView2, RecyclerView recyclerView3, AppCompatTextView appCompatTextView) {
        this.rootLayout = constraintLayout;
        this.emptyState = emptyStateView;
        this.firstSection = linearLayout;
        this.secondSection = linearLayout2;
        this.thirdSection = linearLayout3;
        this.fourthSection = linearLayout4;
        this.firstList = recyclerView;
        this.secondList = recyclerView2;
        this.thirdList = recyclerView3;
        this.textView = appCompatTextView;
        this.sectionOne = this.firstSection;
        this.sectionTwo = this.secondSection;
        this.sectionThree = this.thirdSection;
        this.sectionFour = this.fourthSection;
        this.listOne = this.firstList;
        this.listTwo = this.secondList;
        this.listThree = this.thirdList;
        this.headerText = this.textView;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }

    /** Binds the Style tab's layout (2131558503): the loading view, the four sections, the three lists and the header. */
    public static SectionListBinding bind(View root) {
        // Argument order ties ids to fields: the four section ids fill firstSection to
        // fourthSection, the three list ids fill firstList to thirdList, and the last id fills the
        // header text. A fresh EmptyStateView is built around the progress bar on each call.
        return new SectionListBinding((ConstraintLayout) root, new EmptyStateView((ProgressBar) root.findViewById(2131362255), 11),
                (LinearLayout) root.findViewById(2131362308), (LinearLayout) root.findViewById(2131362309),
                (LinearLayout) root.findViewById(2131362310), (LinearLayout) root.findViewById(2131362312),
                (RecyclerView) root.findViewById(2131362495), (RecyclerView) root.findViewById(2131362500),
                (RecyclerView) root.findViewById(2131362506), (AppCompatTextView) root.findViewById(2131362676));
    }
}
