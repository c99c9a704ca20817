/*
 * Snapshots one theme boolean (default false), three theme colors (default 0) and the display
 * density from the given context, all fixed at construction.
 */
package theme;

import support.ThemeUtils;

import colors.ThemeColors;

import android.content.Context;

public final class ThemeAttributes {
    /**
     * Math.round(5.1000000000000005) gives 5.
     */
    public static final int DEFAULT_DEPTH = (int) Math.round(5.1000000000000005);
    public final int accentColor;
    public final boolean enabled;
    public final float density;
    public final int primaryColor;
    public final int surfaceColor;

    public ThemeAttributes(Context context) {
        this.enabled = ThemeUtils.readBoolean(context, 2130969078, false);
        this.primaryColor = ThemeColors.resolveColor(context, 2130969077, 0);
        this.accentColor = ThemeColors.resolveColor(context, 2130969076, 0);
        this.surfaceColor = ThemeColors.resolveColor(context, 2130968909, 0);
        this.density = context.getResources().getDisplayMetrics().density;
    }
}
