/*
 * Small float and point helpers for animation code, plus a key path step that appends a resolved
 * path to the caller's list.
 */
package app.anim.util;

import X0.k_2;

import android.graphics.PointF;

import java.util.ArrayList;

import a1.e_2;
import q1.i_2;

public abstract class MathUtils {
    public static final PointF zeroPoint = new PointF();

    public static PointF addPoints(PointF pointF1, PointF pointF2) {
        return new PointF(pointF1.x + pointF2.x, pointF1.y + pointF2.y);
    }

    public static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    // Floor modulo of the operands truncated to int.
    public static int floorMod(float x, float y) {
        int ix = (int) x;
        int iy = (int) y;
        int result = ix / iy;
        boolean sameSign = (ix ^ iy) >= 0;
        int modulo = ix % iy;
        // Java's / truncates toward zero, so when the signs differ and there is a remainder the
        // quotient is lowered by one. Example: x = -7.5 and y = 3 give -7 / 3 = -2, corrected to
        // -3, for a result of 2. A y that truncates to 0 throws ArithmeticException.
        return ix - iy * (!sameSign && modulo != 0 ? result - 1 : result);
    }

    public static float lerp(float startValue, float endValue, float f) {
        return i_2.a(endValue, startValue, f, startValue);
    }

    public static void addMatchingKeyPaths(e_2 keyPath, int i, ArrayList arrayList, e_2 currentPartialKeyPath, k_2 content) {
        // Only when keyPath.a accepts the content's name at index i is the name appended to a copy
        // of the partial path; a second copy then gets content set as b and is added to arrayList.
        if (keyPath.a(i, content.i())) {
            String name = content.i();
            e_2 key = new e_2(currentPartialKeyPath);
            key.a.add(name);
            e_2 resolvedKeyPath = new e_2(key);
            resolvedKeyPath.b = content;
            arrayList.add(resolvedKeyPath);
        }
    }

}
