/*
 * Path trimming, matrix scale measurement, quiet closing and version-dependent layer saving for
 * drawing code. trimPath borrows a PathMeasure and two scratch Paths from the static caches,
 * measures the input, cuts out the requested stretch and writes it back into the same Path.
 * getMatrixScale likewise borrows a float array from pointCache. The scratch objects are static
 * fields, so each call overwrites whatever the previous call left in them.
 */
package app.anim.util;

import Z5.b_2;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.os.Build;

import java.io.Closeable;

public abstract class GraphicsUtils {
    public static final b_2 measureCache = new b_2(9);
    public static final b_2 pathCache = new b_2(10);
    public static final b_2 tempPathCache = new b_2(11);
    public static final float HALF_SQRT2 = ((float) (Math.sqrt(2.0d) / 2.0d));
    public static final b_2 pointCache = new b_2(12);

    public static void trimPath(Path path, float start, float end, float offset) {
        PathMeasure measureCopy = (PathMeasure) measureCache.get();
        Path pathCopy = (Path) pathCache.get();
        Path currentPath = (Path) tempPathCache.get();
        measureCopy.setPath(path, false);
        float len = measureCopy.getLength();
        // A start of 1 with an end of 0 leaves the path as it is.
        if (start == 1.0f && end == 0.0f) {
            return;
        }
        // The path is also left unchanged when it is shorter than one unit, or when the window
        // spans the whole length to within 0.01.
        if (len < 1.0f || Math.abs((end - start) - 1.0f) < 0.01d) {
            return;
        }
        // Fractions become distances, are put in order and are shifted by the offset; wrapping
        // goes through floorMod, which truncates to whole units and so drops any fractional part.
        float start2 = start * len;
        float end2 = end * len;
        float minValue = Math.min(start2, end2);
        float maxValue = Math.max(start2, end2);
        float offsetValue = offset * len;
        float start3 = minValue + offsetValue;
        float end3 = maxValue + offsetValue;
        if (start3 >= len && end3 >= len) {
            start3 = (float) MathUtils.floorMod(start3, len);
            end3 = (float) MathUtils.floorMod(end3, len);
        }
        if (start3 < 0.0f) {
            start3 = (float) MathUtils.floorMod(start3, len);
        }
        if (end3 < 0.0f) {
            end3 = (float) MathUtils.floorMod(end3, len);
        }
        // Equal ends after wrapping leave an empty path.
        if (start3 == end3) {
            path.reset();
            return;
        }
        // A wrapped window has its start past its end, so start becomes negative and the piece
        // before zero is added from the tail below. Example: length 100, start 0.2, end 0.6,
        // offset 0.7 gives a window of 90 to 130. The first segment covers 90 to 100 because
        // getSegment clamps to the length, and 0 to 30 is then appended.
        if (start3 >= end3) {
            start3 -= len;
        }
        pathCopy.reset();
        measureCopy.getSegment(start3, end3, pathCopy, true);
        if (end3 > len) {
            currentPath.reset();
            measureCopy.getSegment(0.0f, end3 % len, currentPath, true);
            pathCopy.addPath(currentPath);
        } else if (start3 < 0.0f) {
            currentPath.reset();
            measureCopy.getSegment(len + start3, len, currentPath, true);
            pathCopy.addPath(currentPath);
        }
        path.set(pathCopy);
    }

    /**
     * Null is ignored and checked exceptions from close are swallowed, while runtime exceptions
     * still propagate.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e2) {
            }
        }
    }

    public static float getDisplayDensity() {
        return Resources.getSystem().getDisplayMetrics().density;
    }

    public static float getMatrixScale(Matrix matrix) {
        float[] points = (float[]) pointCache.get();
        points[0] = 0.0f;
        points[1] = 0.0f;
        points[2] = HALF_SQRT2;
        points[3] = HALF_SQRT2;
        matrix.mapPoints(points);
        // Maps the origin and a unit-length diagonal vector; their distance after mapping is the
        // scale, so a uniform scale of 2 gives 2.
        return (float) Math.hypot(points[2] - points[0], points[3] - points[1]);
    }

    public static void saveLayer(Canvas canvas, RectF rectF, Paint paint) {
        saveLayerCompat(canvas, rectF, paint, 31);
    }

    public static void saveLayerCompat(Canvas canvas, RectF rectF, Paint paint, int flags) {
        // Below API 23 the overload that takes flags is used; from 23 on the flags argument is not
        // passed at all.
        if (Build.VERSION.SDK_INT < 23) {
            canvas.saveLayer(rectF, paint, flags);
        } else {
            canvas.saveLayer(rectF, paint);
        }
    }

}
