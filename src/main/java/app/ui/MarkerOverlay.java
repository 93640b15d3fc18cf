/*
 * Draws a location marker on a map canvas: an optional bearing wedge filled with a radial
 * gradient, and an accuracy circle sized from meters to pixels. setLocation stores the first fix
 * directly and repositions mapView. Each later, differing fix copies the current lat, lon and
 * accuracy into the prev fields, sets new targets and restarts pulseAnimator. Both animators
 * report to a ViewAnimationListener holding this overlay. a() draws nothing until a fix has set
 * lat, and b() cancels both animators.
 */
package app.ui;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.animation.DecelerateInterpolator;

import im.amika.core.GeoPoint;

public final class MarkerOverlay extends h5.e_2 {

    public final int color;
    public final float density;
    /**
     * A NaN lat means no fix yet; setLocation and a() both test for it.
     */
    public double lat = Double.NaN, lon = Double.NaN;
    public double accuracy = 0;
    /**
     * A null bearing turns the cone off.
     */
    public Double bearing = null;
    public String title = "";
    public boolean expanded = false;
    /**
     * Set by a() to the last projected point; NaN until the first draw with a fix.
     */
    public float screenX = Float.NaN, screenY = Float.NaN;

    public h5.d_2 mapView;
    public final g5.l_2 map;

    public final Paint fillPaint;
    public final Paint strokePaint;
    public final Paint shaderPaint;
    public final RectF arcBounds = new RectF();

    /**
     * Targets hold the last accepted fix so repeats can be dropped; prev values take the shown
     * position when a new target arrives.
     */
    public double targetLat, targetLon;
    public double prevLat, prevLon;
    public double targetAccuracy;
    public double prevAccuracy;
    public double ringStart, ringEnd;
    public final ValueAnimator pulseAnimator;
    public final ValueAnimator ringAnimator;

    public MarkerOverlay(g5.l_2 map, int accuracyColor, int color) {
        super();
        this.map = map;
        this.color = color;
        this.density = map.getContext().getResources().getDisplayMetrics().density;

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);
        // The fill uses 14% and the stroke 35% alpha of accuracyColor; the stroke width is 1.5 dp,
        // e.g. 3 px at density 2.
        fillPaint.setColor(LocationFormats.colorWithAlpha(0.14f, accuracyColor));

        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(density * 1.5f);
        strokePaint.setColor(LocationFormats.colorWithAlpha(0.35f, accuracyColor));

        shaderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        shaderPaint.setStyle(Paint.Style.FILL);

        // Both animators run 0 to 1 over 500 ms with deceleration. The integer given to
        // ViewAnimationListener tells the two listeners apart.
        pulseAnimator = ValueAnimator.ofFloat(0f, 1f);
        pulseAnimator.setDuration(500);
        pulseAnimator.setInterpolator(new DecelerateInterpolator());
        pulseAnimator.addUpdateListener(new ViewAnimationListener(this, 0));

        ringAnimator = ValueAnimator.ofFloat(0f, 1f);
        ringAnimator.setDuration(500);
        ringAnimator.setInterpolator(new DecelerateInterpolator());
        ringAnimator.addUpdateListener(new ViewAnimationListener(this, 1));
    }

    public final void setLocation(GeoPoint geoPoint) {
        Double reported = geoPoint.getAccuracy();
        // A missing accuracy becomes 0, which later skips the accuracy circle, because a() draws
        // it only when accuracy > 0.
        double acc = reported != null ? reported : 0;
        double newLat = geoPoint.getLat();
        double newLon = geoPoint.getLon();

        // The first fix is applied at once with no animation.
        boolean isFirst = Double.isNaN(lat);
        if (isFirst) {
            lat = newLat;
            lon = newLon;
            accuracy = acc;
            targetLat = lat;
            targetLon = lon;
            targetAccuracy = acc;
            updateMapPosition();
            return;
        }

        // Exact equality on all three values; a duplicate returns before the running animation is
        // cancelled.
        if (newLat == targetLat && newLon == targetLon && acc == targetAccuracy) return;

        // Cancel, then start, so each new target restarts the animation from 0.
        pulseAnimator.cancel();
        prevLat = lat;
        prevLon = lon;
        prevAccuracy = accuracy;
        targetLat = newLat;
        targetLon = newLon;
        targetAccuracy = acc;
        pulseAnimator.start();
    }

    public final void updateMapPosition() {
        h5.d_2 marker = mapView;
        // Does nothing while mapView is null.
        if (marker != null) {
            double l = lat, lo = lon;
            f5.d_2 position = new f5.d_2();
            // Latitude goes into field b and longitude into field a.
            position.b = l;
            position.a = lo;
            position.c = 0.0;
            marker.f = position;
            // Re-open the info window so it follows the new position
            if (marker.f()) {
                i5.b_2 infoWindow = marker.c;
                if (infoWindow != null) {
                    infoWindow.a();
                }
                marker.g();
            }
            Z4.a_2.x();
        }
    }

    @Override
    public final void a(Canvas canvas, g5.n_2 projection) {
        if (Double.isNaN(lat)) return;

        double l = lat, lo = lon;
        Point point = new Point();
        boolean wrapHorizontal = projection.l;
        double mapSize = projection.n;
        // Longitude maps to x using wrap flag projection.l, latitude to y using projection.m.
        point.x = f5.p_2.i(projection.g(f5.p_2.d(lo, mapSize, wrapHorizontal), wrapHorizontal));
        boolean wrapVertical = projection.m;
        point.y = f5.p_2.i(projection.h(f5.p_2.e(l, mapSize, wrapVertical), wrapVertical));

        float sx = point.x;
        float sy = point.y;
        screenX = sx;
        screenY = sy;

        Double b = bearing;
        if (b != null) {
            double heading = b;
            float coneLen = 80 * density;
            // Expanded widens the sweep from 60 to 100 degrees and lowers the center alpha from
            // 0.40 to 0.22; the cone radius is 80 dp.
            float sweep = expanded ? 100f : 60f;
            float midAlpha = expanded ? 0.22f : 0.40f;

            // Gradient stops: midAlpha at the center, 0.8 times midAlpha at 30% of the radius,
            // transparent at the edge.
            shaderPaint.setShader(new RadialGradient(
                    sx, sy, coneLen,
                    new int[]{
                            LocationFormats.colorWithAlpha(midAlpha, color),
                            LocationFormats.colorWithAlpha(midAlpha * 0.8f, color),
                            LocationFormats.colorWithAlpha(0f, color)
                    },
                    new float[]{0f, 0.3f, 1f},
                    Shader.TileMode.CLAMP
            ));

            arcBounds.set(sx - coneLen, sy - coneLen, sx + coneLen, coneLen + sy);
            // Canvas angles run clockwise from +x, so subtracting 90 points heading 0 up; heading
            // 0 with sweep 60 spans -120 to -60 degrees.
            canvas.drawArc(arcBounds, (float) (heading - 90 - sweep / 2), sweep, true, shaderPaint);
        }

        if (accuracy > 0) {
            double clampedLat = f5.p_2.j(lat, -90.0, 90.0, 180.0);
            // Map width in pixels is f5.p_2.a scaled by 2 to the power projection.i.
            double mapWidth = Math.pow(2.0, projection.i) * f5.p_2.a;
            // Ground resolution at this latitude, in meters per pixel
            double metersPerPixel = Math.cos(f5.p_2.a(clampedLat, -90.0, 90.0) * Math.PI / 180.0) * 2.0
                    * Math.PI * 6.378137E06 / mapWidth;
            // E.g. accuracy 30 m at 0.5 meters per pixel gives a 60 px radius.
            float radiusPx = (float) ((float) accuracy / metersPerPixel);
            // Circles under 6 dp are skipped, e.g. under 18 px at density 3.
            if (radiusPx > 6 * density) {
                canvas.drawCircle(sx, sy, radiusPx, fillPaint);
                canvas.drawCircle(sx, sy, radiusPx, strokePaint);
            }
        }
    }

    @Override
    public final void b() {
        pulseAnimator.cancel();
        ringAnimator.cancel();
    }
}
