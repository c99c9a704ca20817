/*
 * Binds a pull-to-refresh screen holding two lists, two icons and a refresh header. bind casts the
 * root and finds the six children by numeric id in constructor order. The constructor stores each
 * view under a descriptive name and, for the icons and lists, again under an ordinal alias.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;

public final class RefreshListBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final ClassicsHeader refreshHeader;
    public final AppCompatImageView iconOne;
    public final AppCompatImageView backButton;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView list;
    public final RecyclerView gridList;

    // The first-commit names of these views (see the constructor).
    public final AppCompatImageView firstIcon;
    public final AppCompatImageView secondIcon;
    public final RecyclerView firstList;
    public final RecyclerView secondList;

    /**
     * The pairs map as iconOne with firstIcon, backButton with secondIcon, list with firstList and
     * gridList with secondList. The header and the refresh layout have one name each.
     */
    public RefreshListBinding(ConstraintLayout constraintLayout, ClassicsHeader classicsHeader, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, SmartRefreshLayout smartRefreshLayout, RecyclerView recyclerView, RecyclerView recyclerView2) {
        this.rootLayout = constraintLayout;
        this.refreshHeader = classicsHeader;
        this.iconOne = appCompatImageView;
        this.backButton = appCompatImageView2;
        this.refreshLayout = smartRefreshLayout;
        this.list = recyclerView;
        this.gridList = recyclerView2;
        // The first-commit names of these views, kept beside the names their callers use.
        this.firstIcon = appCompatImageView;
        this.secondIcon = appCompatImageView2;
        this.firstList = recyclerView;
        this.secondList = recyclerView2;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }

    /** Binds the widget note picker's layout (activity_select_note_widget) inflated as root. */
    public static RefreshListBinding bind(View root) {
        // Ids must stay in this order, with the header first and the two lists last. A missing id
        // leaves its field null. The refresh layout is cast to SmartRefreshLayout, so another
        // layout class under that id throws ClassCastException.
        return new RefreshListBinding((ConstraintLayout) root,
                (ClassicsHeader) root.findViewById(2131362132),
                (AppCompatImageView) root.findViewById(2131362183),
                (AppCompatImageView) root.findViewById(2131362185),
                (SmartRefreshLayout) root.findViewById(2131362473),
                (RecyclerView) root.findViewById(2131362498),
                (RecyclerView) root.findViewById(2131362504));
    }
}
