/*
 * Animator update listener with three modes. Types 0 and 1 interpolate a MarkerOverlay's fields by
 * the animated fraction and invalidate its map, and type 2 invalidates the parent of the view held
 * by a PlatformBridge. The prev and target fields, or ringStart and ringEnd, must be set before
 * the animator starts, because every frame recomputes from them.
 */
package app.ui;

import android.animation.ValueAnimator;
import android.view.View;
import app.platform.PlatformBridge;
import app.view.ViewHolder;

public final class ViewAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final int type;
    public final Object target;

    /**
     * Always produces type 2.
     */
    public ViewAnimationListener(PlatformBridge platformBridge, View view) {
        this.type = 2;
        this.target = platformBridge;
    }

    /**
     * The type must be 0 or 1 here, because 2 or more would cast the marker to PlatformBridge in
     * the default branch.
     */
    public ViewAnimationListener(MarkerOverlay locationOverlay2, int i) {
        this.type = i;
        this.target = locationOverlay2;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.type) {
            case 0:
                float animatedFraction = valueAnimator.getAnimatedFraction();
                MarkerOverlay locationOverlay2 = (MarkerOverlay) this.target;
                // Linear blend: prevLat 10, targetLat 20 and fraction 0.25 give 12.5; lon and
                // accuracy follow the same formula.
                locationOverlay2.lat = ((locationOverlay2.targetLat - locationOverlay2.prevLat) * animatedFraction) + locationOverlay2.prevLat;
                locationOverlay2.lon = ((locationOverlay2.targetLon - locationOverlay2.prevLon) * animatedFraction) + locationOverlay2.prevLon;
                locationOverlay2.accuracy = ((locationOverlay2.targetAccuracy - locationOverlay2.prevAccuracy) * animatedFraction) + locationOverlay2.prevAccuracy;
                // The map position is updated from the new values before the redraw is requested.
                locationOverlay2.updateMapPosition();
                locationOverlay2.map.invalidate();
                break;
            case 1:
                float animatedFraction2 = valueAnimator.getAnimatedFraction();
                MarkerOverlay locationOverlay22 = (MarkerOverlay) this.target;
                // Bearing moves from ringStart toward ringEnd by the animated fraction.
                locationOverlay22.bearing = ((locationOverlay22.ringEnd - locationOverlay22.ringStart) * animatedFraction2) + locationOverlay22.ringStart;
                // Unlike type 0, no updateMapPosition call comes before the redraw.
                locationOverlay22.map.invalidate();
                break;
            default:
                ((View) ((ViewHolder) ((PlatformBridge) this.target).holder).view.getParent()).invalidate();
                break;
        }
    }
}
