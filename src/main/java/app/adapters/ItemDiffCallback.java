/*
 * A single DiffUtil.ItemCallback class shared by many list adapters. The kind chosen at
 * construction picks which item type is expected and which field identifies an item. DiffUtil
 * first calls areItemsTheSame to pair old and new rows, then calls areContentsTheSame only for
 * matched pairs to decide whether a row must rebind. The casts assume the list holds the type
 * belonging to the kind, and any other type throws ClassCastException. Every number without its
 * own case, including negatives, uses the Theme rule.
 */
package app.adapters;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.DiffUtil;

import com.rendatra.notepad.model.BackgroundNoteItem;
import com.rendatra.notepad.model.BackgroundWidget;
import com.rendatra.notepad.model.Category;
import com.rendatra.notepad.model.CheckList;
import com.rendatra.notepad.model.NoteData;
import com.rendatra.notepad.model.PopupItem;
import com.rendatra.notepad.model.Reason;
import com.rendatra.notepad.model.theme.FontNote;
import com.rendatra.notepad.model.theme.Theme;

public final class ItemDiffCallback extends DiffUtil.ItemCallback {
    /**
     * Fixed per instance. BackgroundAdapter uses kind 0, and ImageAdapter's DIFF_CALLBACK uses
     * kind 1.
     */
    public final int kind;

    public ItemDiffCallback(int kind) {
        this.kind = kind;
    }

    @Override

    public final boolean areItemsTheSame(Object obj, Object fileId2) {
        // Every case fails on a null item, either through checkNotNullParameter or, for kind 7,
        // through the intValue call.
        switch (this.kind) {
            case 0:
                BackgroundNoteItem oldItem = (BackgroundNoteItem) obj;
                BackgroundNoteItem newItem = (BackgroundNoteItem) fileId2;
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                // Background items are identified by getBg() alone. Two items with the same
                // background value count as one row even if other fields differ, and
                // areContentsTheSame then decides whether it rebinds.
                return oldItem.getBg() == newItem.getBg();
            case 1:
                BackgroundNoteItem oldItem2 = (BackgroundNoteItem) obj;
                BackgroundNoteItem newItem2 = (BackgroundNoteItem) fileId2;
                Intrinsics.checkNotNullParameter(oldItem2, "oldItem");
                Intrinsics.checkNotNullParameter(newItem2, "newItem");
                return oldItem2.getBg() == newItem2.getBg();
            case 2:
                BackgroundWidget backgroundWidget = (BackgroundWidget) obj;
                BackgroundWidget backgroundWidget2 = (BackgroundWidget) fileId2;
                Intrinsics.checkNotNullParameter(backgroundWidget, "oldItem");
                Intrinsics.checkNotNullParameter(backgroundWidget2, "newItem");
                // Kind 2 has no id field, so whole-object equals() decides identity. Any changed
                // field makes DiffUtil treat the widget as removed and re-inserted rather than
                // updated in place.
                return backgroundWidget.equals(backgroundWidget2);
            case 3:
                Category oldItem5 = (Category) obj;
                Category newItem5 = (Category) fileId2;
                Intrinsics.checkNotNullParameter(oldItem5, "oldItem");
                Intrinsics.checkNotNullParameter(newItem5, "newItem");
                // Kinds 3, 4 and 5 all identify categories by getCategoryId().
                return oldItem5.getCategoryId() == newItem5.getCategoryId();
            case 4:
                Category oldItem6 = (Category) obj;
                Category newItem6 = (Category) fileId2;
                Intrinsics.checkNotNullParameter(oldItem6, "oldItem");
                Intrinsics.checkNotNullParameter(newItem6, "newItem");
                return oldItem6.getCategoryId() == newItem6.getCategoryId();
            case 5:
                Category oldItem7 = (Category) obj;
                Category newItem7 = (Category) fileId2;
                Intrinsics.checkNotNullParameter(oldItem7, "oldItem");
                Intrinsics.checkNotNullParameter(newItem7, "newItem");
                return oldItem7.getCategoryId() == newItem7.getCategoryId();
            case 6:
                CheckList oldCheckItem = (CheckList) obj;
                CheckList newCheckItem = (CheckList) fileId2;
                Intrinsics.checkNotNullParameter(oldCheckItem, "oldItem");
                Intrinsics.checkNotNullParameter(newCheckItem, "newItem");
                // Check-list entries, and notes in kind 11, are identified by creation time, so
                // two entries with the same creation time are paired as one row.
                return oldCheckItem.getCreateTime() == newCheckItem.getCreateTime();
            case 7:
                // Compares int values, so Integer 5 and Long 5L match. A Long whose low 32 bits
                // are 5, such as 4294967301, also matches 5.
                return ((Number) obj).intValue() == ((Number) fileId2).intValue();
            case 8:
                FontNote note = (FontNote) obj;
                FontNote note2 = (FontNote) fileId2;
                Intrinsics.checkNotNullParameter(note, "oldItem");
                Intrinsics.checkNotNullParameter(note2, "newItem");
                // Fonts are paired by getFontBold() through areEqual, which accepts nulls, so two
                // fonts whose values are both null count as one row.
                return Intrinsics.areEqual(note.getFontBold(), note2.getFontBold());
            case 9:
                String id = (String) obj;
                String oldFileId2 = (String) fileId2;
                Intrinsics.checkNotNullParameter(id, "oldItem");
                Intrinsics.checkNotNullParameter(oldFileId2, "newItem");
                // Kinds 9, 10 and 14 hold plain strings, so both identity and content come down to
                // string equality.
                return id.equals(oldFileId2);
            case 10:
                String id2 = (String) obj;
                String oldFileId3 = (String) fileId2;
                Intrinsics.checkNotNullParameter(id2, "oldItem");
                Intrinsics.checkNotNullParameter(oldFileId3, "newItem");
                return id2.equals(oldFileId3);
            case 11:
                NoteData note3 = (NoteData) obj;
                NoteData note4 = (NoteData) fileId2;
                Intrinsics.checkNotNullParameter(note3, "oldItem");
                Intrinsics.checkNotNullParameter(note4, "newItem");
                return note3.getCreateTime() == note4.getCreateTime();
            case 12:
                PopupItem popupItem = (PopupItem) obj;
                PopupItem popupItem2 = (PopupItem) fileId2;
                Intrinsics.checkNotNullParameter(popupItem, "oldItem");
                Intrinsics.checkNotNullParameter(popupItem2, "newItem");
                // Popup items are paired by title, and kind 13 pairs reasons by their reason text,
                // both through areEqual, which accepts nulls.
                return Intrinsics.areEqual(popupItem.getTitle(), popupItem2.getTitle());
            case 13:
                Reason reason = (Reason) obj;
                Reason reason2 = (Reason) fileId2;
                Intrinsics.checkNotNullParameter(reason, "oldItem");
                Intrinsics.checkNotNullParameter(reason2, "newItem");
                return Intrinsics.areEqual(reason.getReason(), reason2.getReason());
            case 14:
                String id3 = (String) obj;
                String oldFileId4 = (String) fileId2;
                Intrinsics.checkNotNullParameter(id3, "oldItem");
                Intrinsics.checkNotNullParameter(oldFileId4, "newItem");
                return id3.equals(oldFileId4);
            default:
                Theme note5 = (Theme) obj;
                Theme note6 = (Theme) fileId2;
                Intrinsics.checkNotNullParameter(note5, "oldItem");
                Intrinsics.checkNotNullParameter(note6, "newItem");
                // Themes are paired by getPathTheme(). Any kind not listed above lands here.
                return Intrinsics.areEqual(note5.getPathTheme(), note6.getPathTheme());
        }
    }

    @Override
    public final boolean areContentsTheSame(Object obj, Object fileId2) {
        // Every kind except 7 compares whole objects with equals(), so whether a row rebinds
        // depends on each model's equals(). A null old item throws NullPointerException.
        switch (this.kind) {
            case 0:
                return obj.equals(fileId2);
            case 1:
                return obj.equals(fileId2);
            case 2:
                return obj.equals(fileId2);
            case 3:
                return obj.equals(fileId2);
            case 4:
                return obj.equals(fileId2);
            case 5:
                return obj.equals(fileId2);
            case 6:
                return obj.equals(fileId2);
            case 7:
                // Uses the same int comparison as areItemsTheSame, so a matched pair of numbers
                // never rebinds.
                return ((Number) obj).intValue() == ((Number) fileId2).intValue();
            case 8:
                return obj.equals(fileId2);
            case 9:
                return obj.equals(fileId2);
            case 10:
                return obj.equals(fileId2);
            case 11:
                return obj.equals(fileId2);
            case 12:
                return obj.equals(fileId2);
            case 13:
                return obj.equals(fileId2);
            case 14:
                return obj.equals(fileId2);
            default:
                return obj.equals(fileId2);
        }
    }
}
