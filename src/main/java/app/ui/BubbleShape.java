/*
 * Builds a chat-bubble outline on an android.graphics.Path: a rounded rectangle whose corners are
 * quadratic curves, with an optional tail at one bottom corner. a() caps every corner radius at
 * half the smaller size value and keeps a strip of tail width free on one side. It then adds
 * points clockwise from the top-left. outgoing puts the strip and tail on the right, otherwise on
 * the left, and with hasTail set drawTail takes the place of the bottom corner on that side.
 * fileBubble and letterBubble only forward to ComposeWidgets.
 */
package app.ui;

import android.graphics.Path;

public final class BubbleShape implements c1.T_2 {

    /**
     * Radii and tail sizes are raw values; every use passes them through density.A before they
     * reach the path.
     */
    public static final float CORNER_RADIUS = 20;

    public static final float TAIL_CORNER_RADIUS = 7;

    public static final float TAIL_WIDTH = 6;

    public static final float TAIL_HEIGHT = 14;

    public final boolean outgoing;

    public final boolean hasTail;

    public BubbleShape(boolean outgoing, boolean hasTail) {
        this.outgoing = outgoing;
        this.hasTail = hasTail;
    }

    /** A file in a bubble: its name; a tap hands the file to onTap, a long press calls onHold. */
    public static void fileBubble(im.amika.core.Store.File file, boolean mine, m4.c_2 onTap, m4.a_2 onHold,
            J0.p_2 composer, int changed) {
        // A file with no name shows its kind instead.
        String name = file.getName() != null ? file.getName() : file.getKind();
        ComposeWidgets.labeledRow(name, null, null, true, null, (m4.a_2) () -> onTap.invoke(file), onHold, composer, changed, 0);
    }

    /** A letter in a bubble: its text; a tap calls onTap. */
    public static void letterBubble(im.amika.core.Store.Letter letter, String text, m4.a_2 onTap, boolean mine,
            J0.p_2 composer, int changed) {
        // A null text is shown as an empty string.
        ComposeWidgets.settingsItem(text != null ? text : "", null, null, onTap, composer, changed, 0);
    }

    /**
     * tailW carries dir's sign, so dir 1 builds the tail off the right edge and dir -1 mirrors it
     * on the left. For dir 1 the points run from the side down to the bottom, and for dir -1 from
     * the bottom up to the side, matching a()'s clockwise order.
     */
    public static void drawTail(
        c1.i_2 path,
        float tailX,
        b1.d_2 rect,
        float dir,
        O1.b_2 density) {

        float tailW = density.A(TAIL_WIDTH) * dir;
        // The tail height is capped at rect.b().
        float tailH = Math.min(
            density.A(TAIL_HEIGHT),
            rect.b()
        );
        float bottom = rect.d;
        if (dir > 0.0f) {
            // Only the dir > 0 branch adds a standalone first point, tailH above the bottom at
            // tailX.
            path.e(tailX, bottom - tailH);
            // The end point tailX + tailW is the tip; tailX is rect's right edge, which a() set to
            // b1.f_2.d(size) - tailW, so the tip lands exactly at b1.f_2.d(size).
            path.c(
                tailX,
                bottom - tailH * 0.45f,
                tailX + tailW * 0.8f,
                bottom - tailW * 0.75f,
                tailX + tailW,
                bottom
            );
            // Comes back along the bottom to tailX - 1.7 * tailW; if tailW works out to 6 that is
            // 10.2 inside the right edge.
            path.c(
                tailX + tailW * 0.2f,
                bottom,
                tailX - tailW * 0.5f,
                bottom,
                tailX - tailW * 1.7f,
                bottom
            );
        } else {
            // tailW is negative here, so the tip tailX + tailW lies left of rect; a() starts an
            // incoming rect at tailW, so the tip lands at x 0.
            path.c(
                tailX - tailW * 0.5f,
                bottom,
                tailX + tailW * 0.2f,
                bottom,
                tailX + tailW,
                bottom
            );
            // bottom + tailW * 0.75 sits above the bottom because tailW is negative, mirroring the
            // other branch's bottom - tailW * 0.75. The curve ends tailH above the bottom on the
            // left edge.
            path.c(
                tailX + tailW * 0.8f,
                bottom + tailW * 0.75f,
                tailX,
                bottom - tailH * 0.45f,
                tailX,
                bottom - tailH
            );
        }
    }

    @Override
    public final c1.I_2 a(
        long size,
        O1.k_2 layoutDirection,
        O1.b_2 density) {
        n4.j_2.f(layoutDirection, "layoutDirection");
        n4.j_2.f(density, "density");

        // tailR differs from r only when hasTail is set.
        float r = density.A(CORNER_RADIUS);
        float tailR = hasTail
            ? density.A(TAIL_CORNER_RADIUS)
            : r;
        // With size values 30 and 100, maxR is 15, so every radius is cut to at most 15 and two
        // corners on one edge never take more than 30 between them.
        float maxR = Math.min(
            b1.f_2.d(size),
            b1.f_2.b(size)
        ) / 2f;
        float cTL = Math.min(
            r,
            maxR
        );
        float cTR = Math.min(
            r,
            maxR
        );
        float cBR = Math.min(
            outgoing
                ? tailR
                : r,
            maxR
        );
        float cBL = Math.min(
            outgoing
                ? r
                : tailR,
            maxR
        );

        float tailW = density.A(TAIL_WIDTH);

        // The tailW strip is kept free even when hasTail is false.
        b1.d_2 rect = outgoing
            ? new b1.d_2(
                0f,
                0f,
                b1.f_2.d(size) - tailW,
                b1.f_2.b(size)
            )
            : new b1.d_2(
                tailW,
                0f,
                b1.f_2.d(size),
                b1.f_2.b(size)
            );

        c1.i_2 path = c1.M_2.h();

        float left = rect.a;
        float top = rect.b;
        float right = rect.c;
        float bottom = rect.d;

        // Corner curves go onto path.a, the android.graphics.Path inside path, and the points
        // between them through path.e, so the two kinds of call must keep this interleaved order.
        Path androidPath = path.a;
        androidPath.moveTo(
            left + cTL,
            top
        );
        path.e(
            right - cTR,
            top
        );
        androidPath.quadTo(
            right,
            top,
            right,
            top + cTR
        );

        if (hasTail
            &&
            outgoing) {
            drawTail(
                path,
                right,
                rect,
                1f,
                density
            );
        } else {
            path.e(
                right,
                bottom - cBR
            );
            androidPath.quadTo(
                right,
                bottom,
                right - cBR,
                bottom
            );
        }

        // This bottom-edge point is added in every case; for an incoming bubble with a tail, cBL
        // here is the tail-corner radius.
        path.e(
            left + cBL,
            bottom
        );

        if (hasTail
            &&
            !outgoing) {
            drawTail(
                path,
                left,
                rect,
                -1f,
                density
            );
        } else {
            androidPath.quadTo(
                left,
                bottom,
                left,
                bottom - cBL
            );
        }

        path.e(
            left,
            top + cTL
        );
        androidPath.quadTo(
            left,
            top,
            left + cTL,
            top
        );
        // The last corner ends at the moveTo start, so close() only seals the outline.
        androidPath.close();
        return new c1.F_2(path);
    }
}
