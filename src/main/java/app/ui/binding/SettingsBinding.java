/*
 * Binds a scrolling settings screen with three buttons, six row layouts, a frame, two icons, four
 * groups, a switch and four labels, plus two views looked up after construction. bind finds
 * twenty-one children by numeric id and passes them, after the root, to the constructor. The
 * constructor stores each child under a descriptive and an ordinal name and gives two labels a
 * third name. bind then fills loadingView and offerDetailsView by resource name, and those two
 * mutable fields stay null on any instance made with the constructor alone.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;
import com.rendatra.notepad.R;

public final class SettingsBinding implements ViewBinding {
    /**
     * The root is a NestedScrollView, so getRoot returns the scroll container and not any of the
     * inner layouts.
     */
    public final NestedScrollView scrollView;
    public final AppCompatButton saveButton;
    public final AppCompatButton resetButton;
    public final AppCompatButton cancelButton;
    public final ConstraintLayout rowFirst;
    public final ConstraintLayout rowSecond;
    public final ConstraintLayout rowThird;
    public final ConstraintLayout rowFourth;
    public final ConstraintLayout rowFifth;
    public final ConstraintLayout rowSixth;
    public final FrameLayout adContainer;
    public final AppCompatImageView syncIcon;
    public final AppCompatImageView iconRight;
    public final LinearLayout groupOne;
    public final LinearLayout groupTwo;
    public final LinearLayout groupThree;
    public final LinearLayout groupFour;
    public final SwitchCompat toggle;
    public final AppCompatTextView labelOne;
    public final AppCompatTextView labelTwo;
    public final AppCompatTextView labelThree;
    public final AppCompatTextView labelFour;

    // The first-commit names of these views (see the constructor).
    public final AppCompatButton firstButton;
    public final AppCompatButton secondButton;
    public final AppCompatButton thirdButton;
    public final ConstraintLayout firstSection;
    public final ConstraintLayout secondSection;
    public final ConstraintLayout thirdSection;
    public final ConstraintLayout fourthSection;
    public final ConstraintLayout fifthSection;
    public final ConstraintLayout sixthSection;
    public final FrameLayout frameLayout;
    public final AppCompatImageView firstIcon;
    public final AppCompatImageView secondIcon;
    public final LinearLayout firstRow;
    public final LinearLayout secondRow;
    public final LinearLayout thirdRow;
    public final LinearLayout fourthRow;
    public final SwitchCompat switchCompat;
    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;
    public final AppCompatTextView thirdText;
    public final AppCompatTextView fourthText;

    /**
     * Arguments are stored by position. The three buttons become saveButton, resetButton and
     * cancelButton as well as firstButton to thirdButton. The six constraint layouts become
     * rowFirst to rowSixth and firstSection to sixthSection. The four text views become labelOne
     * to labelFour and firstText to fourthText.
     */
    public SettingsBinding(NestedScrollView nestedScrollView, AppCompatButton appCompatButton, AppCompatButton appCompatButton2, AppCompatButton appCompatButton3, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, ConstraintLayout constraintLayout5, ConstraintLayout constraintLayout6, FrameLayout frameLayout, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, SwitchCompat switchCompat, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4) {
        this.scrollView = nestedScrollView;
        this.saveButton = appCompatButton;
        this.resetButton = appCompatButton2;
        this.cancelButton = appCompatButton3;
        this.rowFirst = constraintLayout;
        this.rowSecond = constraintLayout2;
        this.rowThird = constraintLayout3;
        this.rowFourth = constraintLayout4;
        this.rowFifth = constraintLayout5;
        this.rowSixth = constraintLayout6;
        this.adContainer = frameLayout;
        this.syncIcon = appCompatImageView;
        this.iconRight = appCompatImageView2;
        this.groupOne = linearLayout;
        this.groupTwo = linearLayout2;
        this.groupThree = linearLayout3;
        this.groupFour = linearLayout4;
        this.toggle = switchCompat;
        this.labelOne = appCompatTextView;
        this.labelTwo = appCompatTextView2;
        this.labelThree = appCompatTextView3;
        this.labelFour = appCompatTextView4;
        // labelOne has three names (labelOne, firstText, syncStatusText), and so does labelTwo
        // (labelTwo, secondText, offerPeriodText). Each set refers to one view, so text set
        // through one name is seen through the others.
        this.syncStatusText = appCompatTextView;
        this.offerPeriodText = appCompatTextView2;
        // The first-commit names of these views, kept beside the names their callers use.
        this.firstButton = appCompatButton;
        this.secondButton = appCompatButton2;
        this.thirdButton = appCompatButton3;
        this.firstSection = constraintLayout;
        this.secondSection = constraintLayout2;
        this.thirdSection = constraintLayout3;
        this.fourthSection = constraintLayout4;
        this.fifthSection = constraintLayout5;
        this.sixthSection = constraintLayout6;
        this.frameLayout = frameLayout;
        this.firstIcon = appCompatImageView;
        this.secondIcon = appCompatImageView2;
        this.firstRow = linearLayout;
        this.secondRow = linearLayout2;
        this.thirdRow = linearLayout3;
        this.fourthRow = linearLayout4;
        this.switchCompat = switchCompat;
        this.firstText = appCompatTextView;
        this.secondText = appCompatTextView2;
        this.thirdText = appCompatTextView3;
        this.fourthText = appCompatTextView4;
    }

    @Override
    public final View getRoot() {
        return this.scrollView;
    }

    /** The sync row's status text (tv_content) under the name PremiumFragment uses; the same view as labelOne. */
    public final AppCompatTextView syncStatusText;
    /** The offer's period text (tv_offer_period) under the name PremiumFragment uses; the same view as labelTwo. */
    public final AppCompatTextView offerPeriodText;

    /** Binds the premium/sync settings screen's views (layout 2131558502). */
    public static SettingsBinding bind(View root) {
        // The twenty-one lookups run against root in constructor order. An id not under root
        // leaves its field null. A view of another class under an id throws ClassCastException
        // before the binding exists.
        SettingsBinding binding = new SettingsBinding((NestedScrollView) root, (AppCompatButton) root.findViewById(2131361923), (AppCompatButton) root.findViewById(2131361925), (AppCompatButton) root.findViewById(2131361926), (ConstraintLayout) root.findViewById(2131361957), (ConstraintLayout) root.findViewById(2131361958), (ConstraintLayout) root.findViewById(2131361978), (ConstraintLayout) root.findViewById(2131361981), (ConstraintLayout) root.findViewById(2131361989), (ConstraintLayout) root.findViewById(2131361992), (FrameLayout) root.findViewById(2131362104), (AppCompatImageView) root.findViewById(2131362210), (AppCompatImageView) root.findViewById(2131362243), (LinearLayout) root.findViewById(2131362283), (LinearLayout) root.findViewById(2131362287), (LinearLayout) root.findViewById(2131362300), (LinearLayout) root.findViewById(2131362315), (SwitchCompat) root.findViewById(2131362589), (AppCompatTextView) root.findViewById(2131362667), (AppCompatTextView) root.findViewById(2131362699), (AppCompatTextView) root.findViewById(2131362713), (AppCompatTextView) root.findViewById(2131362715));
        // These two are assigned after construction because they are not constructor parameters.
        // findViewById is used here with no cast, so any view class is accepted, and either field
        // may end up null.
        binding.loadingView = root.findViewById(R.id.pb_offer_loading);
        binding.offerDetailsView = root.findViewById(R.id.iv_arrow);
        // The returned binding already holds loadingView and offerDetailsView. A binding built
        // with the constructor directly has both null until a caller sets them.
        return binding;
    }

    /** The spinner shown in the offer card while the offer's price and period load (PremiumFragment.showLoading). */
    public View loadingView;
    /** The offer card's arrow to the offer details; hidden while the offer loads. */
    public View offerDetailsView;
}
