/*
 * Binds a tab bar with a theme background, four tab icons, four tab containers and a ViewPager2.
 * bind passes eleven views, root first, to the constructor. The constructor stores them under
 * tab-specific names, adds three more icon names and repeats the views under ordinal aliases.
 * Every name resolves to the root or to one of the ten looked-up children.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;

public final class TabBarBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView themeBackground;
    public final AppCompatImageView iconSearch;
    public final AppCompatImageView iconHome;
    public final AppCompatImageView iconTrash;
    public final AppCompatImageView iconTune;
    public final LinearLayout tabSearch;
    public final LinearLayout tabHome;
    public final LinearLayout tabTune;
    public final LinearLayout tabTrash;
    public final ViewPager2 pager;
    // The tab icons under the names the tab click listener reads them by.
    public final AppCompatImageView iconProfile;
    public final AppCompatImageView iconBack;
    public final AppCompatImageView iconMore;

    // The first-commit names of these views (see the constructor).
    public final AppCompatImageView firstIcon;
    public final AppCompatImageView secondIcon;
    public final AppCompatImageView thirdIcon;
    public final AppCompatImageView fourthIcon;
    public final AppCompatImageView fifthIcon;
    public final LinearLayout firstContainer;
    public final LinearLayout secondContainer;
    public final LinearLayout thirdContainer;
    public final LinearLayout fourthContainer;
    public final ViewPager2 viewPager;

    /**
     * Icons map by position: the first image is themeBackground, then iconSearch, iconHome,
     * iconTrash and iconTune. Containers map as tabSearch, tabHome, tabTune and tabTrash, so the
     * third container pairs with the fifth image and the fourth container with the fourth image.
     */
    public TabBarBinding(ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, AppCompatImageView appCompatImageView4, AppCompatImageView appCompatImageView5, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, ViewPager2 viewPager2) {
        this.rootLayout = constraintLayout;
        this.themeBackground = appCompatImageView;
        this.iconSearch = appCompatImageView2;
        this.iconHome = appCompatImageView3;
        this.iconTrash = appCompatImageView4;
        this.iconTune = appCompatImageView5;
        this.tabSearch = linearLayout;
        this.tabHome = linearLayout2;
        this.tabTune = linearLayout3;
        this.tabTrash = linearLayout4;
        this.pager = viewPager2;
        // These three read the fields just assigned, so they must follow them: iconProfile is
        // iconHome, iconBack is iconTune and iconMore is iconTrash. iconSearch and themeBackground
        // get no such extra name.
        this.iconProfile = this.iconHome;
        this.iconBack = this.iconTune;
        this.iconMore = this.iconTrash;
        // The first-commit names of these views, kept beside the names their callers use.
        this.firstIcon = appCompatImageView;
        this.secondIcon = appCompatImageView2;
        this.thirdIcon = appCompatImageView3;
        this.fourthIcon = appCompatImageView4;
        this.fifthIcon = appCompatImageView5;
        this.firstContainer = linearLayout;
        this.secondContainer = linearLayout2;
        this.thirdContainer = linearLayout3;
        this.fourthContainer = linearLayout4;
        this.viewPager = viewPager2;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }

    /** Binds the main screen's tab bar views (layout 2131558440). */
    public static TabBarBinding bind(View root) {
        // The ten lookups follow constructor order. A missing id leaves its field, and every alias
        // of it, null.
        return new TabBarBinding((ConstraintLayout) root, (AppCompatImageView) root.findViewById(2131362185), (AppCompatImageView) root.findViewById(2131362196), (AppCompatImageView) root.findViewById(2131362231), (AppCompatImageView) root.findViewById(2131362241), (AppCompatImageView) root.findViewById(2131362244), (LinearLayout) root.findViewById(2131362276), (LinearLayout) root.findViewById(2131362290), (LinearLayout) root.findViewById(2131362296), (LinearLayout) root.findViewById(2131362299), (ViewPager2) root.findViewById(2131362740));
    }
}
