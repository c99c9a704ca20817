/*
 * Gives k1.a_2 a z that feeds an X3.u_2 path two calls sized by size times scale.
 */
package app.ui2;

import X3.u_2;

public final class ArcPathMotion extends k1.a_2 {

    @Override
    public final void z(u_2 path, float scale, float size) {
        path.d(size * scale, 180.0f, 90.0f);
        // sin 90° is 1 and sin 0° is 0, so scale 2 and size 3 give path.c(6, 0).
        double sin = Math.sin(Math.toRadians(90.0f));
        double sizeValue = size;
        double scaleValue = scale;
        path.c((float) (sin * sizeValue * scaleValue), (float) (Math.sin(Math.toRadians(0.0f)) * sizeValue * scaleValue));
    }

    public ArcPathMotion() {
        super(0);
    }
}
