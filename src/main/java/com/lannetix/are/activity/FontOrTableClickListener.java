/*
 * Routes a click by a fixed id: id 0 goes to the font view handler of
 * FontBottomSheetDialogFragment, and every other id goes to EditTableDialog's table view handler,
 * with only the view passed along.
 */
package com.lannetix.are.activity;

import android.view.View;

import com.lannetix.are.table.EditTableDialog;

public final class FontOrTableClickListener implements View.OnClickListener {
    public final int handlerId;

    public FontOrTableClickListener(int i) {
        this.handlerId = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.handlerId) {
            case 0:
                FontBottomSheetDialogFragment.onFontViewClick(view);
                return;
            default:
                EditTableDialog.onTableViewClick(view);
                return;
        }
    }
}
