/*
 * Refreshes the map's markers from captured values when invoked with a map. It finds the marker
 * overlay titled "point" and redraws its round avatar bitmap only when the live/ended state
 * changes. It then moves that marker to the position and animates its heading ring. Finally it
 * places a second marker at the destination and posts camera tasks to the map. The constructor
 * only stores values, and invoke does all the work on each call.
 */
package app.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;

import im.amika.core.GeoPoint;
import im.amika.core.LocationRules;
import im.amika.core.MapScale;
import im.amika.core.Store;

import java.util.ArrayList;
import java.util.NoSuchElementException;
import java.util.Objects;

public final class MarkerUpdater implements m4.c_2 {
    public final GeoPoint position;
    public final GeoPoint destination;
    public final int liveColor;
    public final LocationState holder;
    public final boolean active;
    public final Context context;
    public final byte[] imageBytes;
    public final int endedColor;
    public final Store.Letter letter;
    public final J0.b0_2 lastLocation;
    public final int index;
    public final J0.b0_2 autoCenter;

    /**
     * Stores references only; imageBytes is kept as the same array, so later changes to it show up
     * in the next invoke.
     */
    public MarkerUpdater(GeoPoint position, GeoPoint destination, int liveColor, LocationState holder, boolean active, Context context, byte[] imageBytes, int endedColor, Store.Letter letter, J0.b0_2 lastLocation, int index, J0.b0_2 autoCenter) {
        this.position = position;
        this.destination = destination;
        this.liveColor = liveColor;
        this.holder = holder;
        this.active = active;
        this.context = context;
        this.imageBytes = imageBytes;
        this.endedColor = endedColor;
        this.letter = letter;
        this.lastLocation = lastLocation;
        this.index = index;
        this.autoCenter = autoCenter;
    }

    @Override
    public final Object invoke(Object arg) {
        // Any argument of another type fails here with a ClassCastException.
        g5.l_2 map = (g5.l_2) arg;
        Iterable overlays = map.getOverlays();
        ArrayList<MarkerOverlay> candidates = new ArrayList<>();
        for (Object overlay : overlays) {
            if (overlay instanceof MarkerOverlay) {
                candidates.add((MarkerOverlay) overlay);
            }
        }
        // The overlay tagged "point" must exist
        MarkerOverlay origin = null;
        for (MarkerOverlay candidate : candidates) {
            if (Objects.equals(candidate.title, "point")) {
                origin = candidate;
                break;
            }
        }
        // Fails loudly if no overlay titled "point" has been added to the map yet.
        if (origin == null) {
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
        }
        if (origin.mapView != null) {
            h5.d_2 rs = origin.mapView;
            // Live and active gives "live", live and inactive gives "ended", anything else gives
            // "pin". Only live positions reach the redraw below, so "pin" is never stored.
            String avatarKey = this.position.isLive() ? (this.active ? "live" : "ended") : "pin";
            // Rebuilds the bitmap only when the key differs from the stored one, so repeated calls
            // in the same state reuse the existing drawable.
            if (this.position.isLive() && !Objects.equals(rs.d, avatarKey)) {
                rs.d = avatarKey;
                int avColor = this.active ? this.liveColor : this.endedColor;
                String name = this.letter.getMine() ? (String) ChatScreen.status.getValue() : (String) ChatScreen.draft.getValue();
                float d = this.context.getResources().getDisplayMetrics().density;
                // Works in dp: at density 2 the bitmap is 88 px square and cx is 44.
                int wh = (int) (44 * d);
                Bitmap bmp = Bitmap.createBitmap(wh, wh, Bitmap.Config.ARGB_8888);
                Canvas c = new Canvas(bmp);
                Paint p = new Paint(1);
                float cx = ((float) wh) / 2.0f;
                float cy = ((float) wh) / 2.0f;
                p.setColor(Color.argb(60, 0, 0, 0));
                // Draws a faint shadow one dp lower first, then the white ring on top of it.
                c.drawCircle(cx, cy + d, cx - d, p);
                p.setColor(-1);
                c.drawCircle(cx, cy, cx - d, p);
                p.setColor(avColor);
                // Insets the disc 4 dp from the edge; at density 2, rr is 44 - 2 - 6 = 36 px,
                // leaving a 3 dp white border.
                float rr = cx - d - (3 * d);
                c.drawCircle(cx, cy, rr, p);
                byte[] imgBytes = this.imageBytes;
                // Draws the placeholder only with no image bytes and a non-empty name. Bytes that
                // later fail to decode leave just the solid colour disc.
                if (imgBytes == null && name.length() > 0) {
                    // Placeholder avatar: gradient disc with a head-and-shoulders silhouette
                    Z3.h_2 av = NicknameColors.pickAvatarColors(name);
                    long colA = ((c1.u_2) av.a).a;
                    long colB = ((c1.u_2) av.b).a;
                    // The gradient runs diagonally across the inner disc; cx also serves as the y
                    // origin because the bitmap is square.
                    p.setShader(new LinearGradient(cx - rr, cx - rr, cx + rr, cx + rr, c1.M_2.H(colA), c1.M_2.H(colB), Shader.TileMode.CLAMP));
                    if (!this.active) {
                        android.graphics.ColorMatrix cm = new android.graphics.ColorMatrix();
                        cm.setSaturation(0.0f);
                        p.setColorFilter(new ColorMatrixColorFilter(cm));
                    }
                    c.drawCircle(cx, cy, rr, p);
                    // Clears the shader and filter so the silhouette is drawn in plain translucent
                    // white.
                    p.setShader(null);
                    p.setColorFilter(null);
                    p.setColor(Color.argb(235, 255, 255, 255));
                    c.save();
                    Path path = new Path();
                    path.addCircle(cx, cy, rr, Path.Direction.CW);
                    // The shoulders oval reaches cy + 1.3·rr, past the disc edge, so the clip
                    // trims it to the circle.
                    c.clipPath(path);
                    c.drawCircle(cx, cy - (rr * 0.22f), rr * 0.32f, p);
                    c.drawOval(cx - (rr * 0.62f), cy + (rr * 0.22f), (rr * 0.62f) + cx, (rr * 1.3f) + cy, p);
                    c.restore();
                }
                Bitmap photo;
                if (imgBytes != null) {
                    // Decoding errors, including out-of-memory, fall back to no photo instead of
                    // aborting the update.
                    try {
                        photo = BitmapFactory.decodeByteArray(imgBytes, 0, imgBytes.length);
                    } catch (Throwable e) {
                        photo = null;
                    }
                } else {
                    photo = null;
                }
                if (photo != null) {
                    BitmapShader shader = new BitmapShader(photo, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
                    // Center-crop: the shorter side is scaled to the diameter. For a 200×100 photo
                    // with rr = 36, scale is 0.72, giving 144×72, shifted left by 72 − cx so it is
                    // centered.
                    float scale = (2 * rr) / ((float) Math.min(photo.getWidth(), photo.getHeight()));
                    Matrix matrix = new Matrix();
                    matrix.setScale(scale, scale);
                    matrix.postTranslate(cx - ((photo.getWidth() * scale) / 2), cy - ((photo.getHeight() * scale) / 2));
                    shader.setLocalMatrix(matrix);
                    Paint pi = new Paint(1);
                    pi.setShader(shader);
                    if (!this.active) {
                        android.graphics.ColorMatrix cm2 = new android.graphics.ColorMatrix();
                        cm2.setSaturation(0.0f);
                        pi.setColorFilter(new ColorMatrixColorFilter(cm2));
                        // An inactive photo is greyed and drawn at about 63% opacity.
                        pi.setAlpha(160);
                    }
                    c.drawCircle(cx, cy, rr, pi);
                }
                rs.e = new BitmapDrawable(this.context.getResources(), bmp);
                // Centers the icon on the location rather than anchoring it at its bottom.
                rs.anchorU = 0.5f;
                rs.anchorV = 0.5f;
            }
        }
        origin.setLocation(this.position);
        Double bRaw = this.position.getHeading();
        // A heading is used only while live and active; in every other case the ring animation
        // stops and the bearing is cleared.
        Double bDeg = this.position.isLive() && this.active ? bRaw : (Double) null;
        ValueAnimator ring = origin.ringAnimator;
        if (bDeg == null) {
            ring.cancel();
            origin.bearing = (Double) null;
        } else {
            Double current = origin.bearing;
            // The first heading is applied at once without animating.
            if (current == null) {
                origin.bearing = bDeg;
                origin.ringEnd = bDeg;
            } else {
                double shortest = MapScale.INSTANCE.nearestAngle(origin.ringEnd, bDeg);
                // Restarts the animation from the current bearing only when the target changes, so
                // an unchanged heading does not restart it.
                if (shortest != origin.ringEnd) {
                    ring.cancel();
                    origin.ringStart = current;
                    origin.ringEnd = shortest;
                    ring.start();
                }
            }
        }
        GeoPoint dest2 = this.destination;
        int index2 = this.index;
        if (dest2 != null) {
            // Adds the destination marker in liveColor and points the holder's listener at it.
            MarkerOverlay dest = MapComposablesKt.ensureMeOverlay((org.osmdroid.views.MapView) map, this.liveColor);
            SliderValueSetter row = new SliderValueSetter(dest, 1);
            this.holder.listener = row;
            dest.setLocation(dest2);
            GeoPoint last = (GeoPoint) this.lastLocation.getValue();
            // Posts camera task 0 only when the destination is more than 50 from the position and
            // either none was recorded or it moved over 1000 from the last one. The value is
            // recorded before posting, so repeated calls with nearby destinations do not post
            // again.
            if ((last == null || LocationRules.INSTANCE.distance(last, dest2) > 1000.0)
                    && LocationRules.INSTANCE.distance(dest2, this.position) > 50.0) {
                this.lastLocation.setValue(dest2);
                map.post(new MapUpdateTask(map, dest2, this.position, index2, 0));
            }
        }
        // Task 1 is posted on every call while live and auto-centering is off, even when the
        // destination is null.
        if (this.position.isLive() && !((Boolean) this.autoCenter.getValue()).booleanValue()) {
            map.post(new MapUpdateTask(map, dest2, this.position, index2, 1));
        }
        // Redraws the map so marker and bitmap changes appear immediately.
        map.invalidate();
        return Z3.p_2.a;
    }
}
