/*
 * Runs onPoint with the stored point each time b is called and returns Z3.p_2.a; mode 0 and every
 * other mode take the same path, so mode never changes the result.
 */
package app.ui;

import im.amika.core.GeoPoint;

public final class GeoPointAction implements m4.a_2 {
    public final int mode;
    public final m4.c_2 onPoint;
    public final GeoPoint point;

    public GeoPointAction(m4.c_2 onPoint, GeoPoint point, int mode) {
        this.mode = mode;
        this.onPoint = onPoint;
        this.point = point;
    }

    @Override
    public final Object b() {
        switch (mode) {
            case 0:
                {
                    onPoint.invoke(point);
                    return Z3.p_2.a;
                }
            default:
                {
                    onPoint.invoke(point);
                    return Z3.p_2.a;
                }
        }
    }
}
