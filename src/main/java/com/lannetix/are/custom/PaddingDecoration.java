/*
 * Supplies fixed per-item offsets to a RecyclerView. Each item gets the configured top, left and
 * right spacing. Its bottom spacing is paddingBottom, except for the last adapter item when
 * isPaddingBottomLastItem is set, which gets a fixed 300. The two shorter constructors only fill
 * in the flag and delegate to the five-argument one, which is the only place the fields are
 * assigned; getItemOffsets reads them on each call.
 */
package com.lannetix.are.custom;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class PaddingDecoration extends RecyclerView.ItemDecoration {
    private final int paddingBottom;
    private final int paddingLeft;
    private final boolean isPaddingBottomLastItem;

    private final int paddingRight;
    private final int paddingTop;

    // Default-argument constructor: bit 0x10 of the mask selects the default for isPaddingBottomLastItem
    public PaddingDecoration(int paddingBottom, int paddingTop, int paddingLeft, int paddingRight, boolean isPaddingBottomLastItem, int mask, DefaultConstructorMarker marker) {
        this(paddingBottom, paddingTop, paddingLeft, paddingRight, (mask & 0x10) != 0 ? false : isPaddingBottomLastItem);
    }

    // Kotlin's default for isPaddingBottomLastItem: the last item gets paddingBottom like the others.
    public PaddingDecoration(int paddingBottom, int paddingTop, int paddingLeft, int paddingRight) {
        this(paddingBottom, paddingTop, paddingLeft, paddingRight, false);
    }

    /**
     * The argument order is bottom, top, left, right, not the usual left, top, right, bottom, so
     * positional callers must follow it.
     */
    public PaddingDecoration(int paddingBottom, int paddingTop, int paddingLeft, int paddingRight, boolean isPaddingBottomLastItem) {
        this.paddingBottom = paddingBottom;
        this.paddingTop = paddingTop;
        this.paddingLeft = paddingLeft;
        this.paddingRight = paddingRight;
        this.isPaddingBottomLastItem = isPaddingBottomLastItem;
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        super.getItemOffsets(rect, view, recyclerView, state);
        PaddingDecoration paddingDecoration = this;
        // With 5 items, only the view at adapter position 4 matches, and only when
        // isPaddingBottomLastItem is true; every other item takes the paddingBottom branch.
        if (recyclerView.getChildAdapterPosition(view) == state.getItemCount() - 1 && isPaddingBottomLastItem) {
            rect.bottom = 300;
        } else {
            rect.bottom = paddingDecoration.paddingBottom;
        }
        rect.top = paddingTop;
        rect.left = paddingLeft;
        rect.right = paddingRight;
    }
}
