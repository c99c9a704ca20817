package textstyle;

import android.graphics.Typeface;
import android.widget.TextView;

/** Bold or regular weight for a chip title, keeping the view's font family. */
public final class TextStyles {
    private TextStyles() {
    }

    public static void applyBold(TextView textView) {
        // create keeps the view's family and changes only the weight. A null current typeface
        // falls back to the default family.
        textView.setTypeface(Typeface.create(textView.getTypeface(), Typeface.BOLD));
    }

    public static void applyRegular(TextView textView) {
        textView.setTypeface(Typeface.create(textView.getTypeface(), Typeface.NORMAL));
    }
}
