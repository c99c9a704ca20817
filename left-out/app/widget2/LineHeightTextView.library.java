// Left out of the build: Material Components' own MaterialTextView (line height taken from the text
// appearance when textAppearanceLineHeightEnabled, attr 0x7f040559, is on), which R8 folded into the app
// under app.widget2. No layout or class of the app uses it; the served Material library has it. Not compiled.
package app.widget2;

import theme.ThemeUtils;

import attrs.ThemeAttrs;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

public final class LineHeightTextView extends AppCompatTextView {
   /**
    * Returns the first non-negative pixel size found among the given indexes, tried in the order
    * given, or -1 if none gives one. For example, with indexes {1, 2}, index 2 is read only when
    * index 1 gives no size.
    */
   public static int resolveDimension(Context context, TypedArray array, int... indexes) {
      int dimension = -1;

      for(int position = 0; position < indexes.length && dimension < 0; ++position) {
         int index = indexes[position];
         TypedValue value = new TypedValue();
         // Type 2 is a theme attribute reference that has to be resolved first.
         if(array.getValue(index, value) && value.type == 2) {
            TypedArray resolved = context.getTheme().obtainStyledAttributes(new int[]{value.data});
            // A default of -1 means an unresolvable reference does not end the search, and the
            // next index is tried.
            dimension = resolved.getDimensionPixelSize(0, -1);
            resolved.recycle();
         } else {
            dimension = array.getDimensionPixelSize(index, -1);
         }
      }

      return dimension;
   }

   @Override
   public final void setTextAppearance(Context context, int resId) {
      super.setTextAppearance(context, resId);
      if(ThemeUtils.resolveBoolean(context, 2130969945, true)) {
         TypedArray array = context.getTheme().obtainStyledAttributes(resId, ThemeAttrs.STYLEABLE);
         // resId is reused here to hold the resolved pixel size, not a style ID.
         resId = resolveDimension(this.getContext(), array, new int[]{1, 2});
         array.recycle();
         // A negative result means neither index set a size, so the current line height is kept.
         if(resId >= 0) {
            this.setLineHeight(resId);
         }
      }

   }

   public LineHeightTextView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
   }
}
