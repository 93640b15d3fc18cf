/*
 * Callback with two modes chosen by the constructor. Mode 0 paints into a drawing scope: a base
 * brush built from items, then two optional tints derived from a color, then a theme gradient and
 * the third brush drawn between an r call with a paint and the matching l call. Mode 1 takes a
 * letter, finds it in items and looks at the next one. If that next letter has a local "circle"
 * file and enabled is true, it selects it and launches a DelayedStep. Otherwise it asks
 * TalkRenderer to play the next one and clears the selection if that fails.
 */
package app.ui;

import im.amika.core.Store;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class CanvasLetterLambda implements m4.c_2 {
    public final int mode;
    public final List items;
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean enabled;

    /**
     * Mode 0 constructor. items must be an ArrayList because the drawing branch casts it, and
     * first may be null to skip both tints.
     */
    public CanvasLetterLambda(ArrayList items, c1.u_2 first, Theme second, c1.Q_2 third, boolean enabled) {
        mode = 0;
        this.items = items;
        this.first = first;
        this.second = second;
        this.third = third;
        this.enabled = enabled;
    }

    /**
     * Mode 1 constructor. items is searched by letter id, and second holds the selected id that
     * this branch sets or clears.
     */
    public CanvasLetterLambda(List items, boolean enabled, kotlinx.coroutines.CoroutineScope first, J0.b0_2 second, n0.x_2 third) {
        mode = 1;
        this.items = items;
        this.enabled = enabled;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object o) {
        kotlin.Unit unit = Z3.p_2.a;
        Object first = this.first;
        Object third = this.third;
        Object second = this.second;
        boolean enabled = this.enabled;
        List items = this.items;
        // Starts true and is cleared in mode 1 when the next letter cannot be played; mode 0
        // ignores it.
        boolean playable = true;
        switch (this.mode) {
            case 0:
                {
                    e1.d_2 scope = (e1.d_2) o;
                    // The base brush spans from the origin to the point built from the b1.f_2.d
                    // and b1.f_2.b values of scope.d(), the same pair reused for the layer
                    // rectangle below.
                    long start = p4.a_2.c(0.0F, 0.0F);
                    long end = p4.a_2.c(b1.f_2.d(scope.d()), b1.f_2.b(scope.d()));
                    e1.d_2.C(scope, E3.f_2.v((ArrayList) items, start, end, 8), 0L, 0L, 0.0F, null, 0, 126);
                    c1.u_2 color = (c1.u_2) first;
                    // Both tints are skipped when first is null. They come from the same color
                    // with factor 0.12 for the upper one and 0.09 for the lower, each paired with
                    // c1.u_2.g as its second stop.
                    if (color != null) {
                        c1.u_2[] lowerColors = new c1.u_2[2];
                        c1.u_2[] upperColors = new c1.u_2[2];
                        long colorValue = color.a;
                        long upperTint = c1.u_2.c(0.12F, colorValue);
                        upperColors[0] = new c1.u_2(upperTint);
                        long transparent = c1.u_2.g;
                        upperColors[1] = new c1.u_2(transparent);
                        // The upper tint is centered at 0.22 of the b1.f_2.d value and 0.26 of the
                        // b1.f_2.b value, with a radius of 0.62 of b1.f_2.c. For values of 1000
                        // and 2000 the center is (220, 520).
                        e1.d_2.C(scope,
                                E3.f_2.x(a4.n_2.L(upperColors), p4.a_2.c(b1.f_2.d(scope.d()) * 0.22F, b1.f_2.b(scope.d()) * 0.26F),
                                b1.f_2.c(scope.d()) * 0.62F), 0L, 0L, 0.0F, null, 12, 62);
                        long lowerTint = c1.u_2.c(0.09F, colorValue);
                        lowerColors[0] = new c1.u_2(lowerTint);
                        lowerColors[1] = new c1.u_2(transparent);
                        // The lower tint uses 0.82 and 0.8 for its center and 0.54 for its radius.
                        // With the same 1000 and 2000 its center is (820, 1600).
                        e1.d_2.C(scope,
                                E3.f_2.x(a4.n_2.L(lowerColors), p4.a_2.c(b1.f_2.d(scope.d()) * 0.82F, b1.f_2.b(scope.d()) * 0.8F),
                                b1.f_2.c(scope.d()) * 0.54F), 0L, 0L, 0.0F, null, 12, 62);
                    }
                    Collection gradientBase = ((Theme) second).gradientBase;
                    List list;
                    // Lists of zero or one color go through a4.m_2.G0 as they are. Longer ones go
                    // through a4.m_2.I0 and are reversed in place, so [A, B, C] becomes [C, B, A]
                    // and the gradient starts from the theme's last base color.
                    if (gradientBase.size() <= 1) {
                        list = a4.m_2.G0(gradientBase);
                    } else {
                        list = a4.m_2.I0(gradientBase);
                        Collections.reverse(list);
                    }
                    ArrayList colors = new ArrayList<>(a4.o_2.a0(list, 10));
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        // Force the alpha channel to fully opaque.
                        long opaque = c1.M_2.d(((Number) iterator.next()).longValue() | 0xff000000L);
                        // Each value keeps its low 24 bits and gains full alpha, so 0x00123456
                        // becomes 0xff123456.
                        colors.add(new c1.u_2(opaque));
                    }
                    U2.o_2 paint = c1.M_2.g();
                    paint.g(14);
                    // Enabled passes 0.26 to paint.f and disabled passes 0.45.
                    paint.f(enabled ? 0.26F : 0.45F);
                    // The gradient and the third brush must be drawn between this r call and the l
                    // call at the end; otherwise they are drawn outside the call made with this
                    // paint.
                    scope.H().j().r(new b1.d_2(0.0F, 0.0F, b1.f_2.d(scope.d()), b1.f_2.b(scope.d())), paint);
                    long layerStart = p4.a_2.c(0.0F, 0.0F);
                    long layerEnd = p4.a_2.c(b1.f_2.d(scope.d()), b1.f_2.b(scope.d()));
                    e1.d_2.C(scope, new c1.D_2(colors, null, layerStart, layerEnd, 0), 0L, 0L, 0.0F, null, 0, 126);
                    // The third brush is drawn last, so it sits over the gradient.
                    e1.d_2.C(scope, (c1.Q_2) third, 0L, 0L, 0.0F, null, 6, 62);
                    scope.H().j().l();
                    return unit;
                }
            default:
                {
                    // Linear search by id. If the letter is absent, index ends at -1 and index + 1
                    // asks n0 for position 0.
                    Store.Letter letter = (Store.Letter) o;
                    Iterator iterator = items.iterator();
                    int index = 0;
                    while (true) {
                        if (!iterator.hasNext()) {
                            index = -1;
                            break;
                        }
                        if (n4.j_2.b(((Store.Letter) iterator.next()).getId(), letter.getId())) {
                            break;
                        }
                        index++;
                    }
                    // A null next, a missing file, a kind other than "circle" or a getHere of
                    // false all make playable false.
                    Store.Letter next = (Store.Letter) a4.m_2.n0(index + 1, items);
                    Store.File file;
                    if (next == null || (file = next.getFile()) == null || !n4.j_2.b(file.getKind(), "circle")
                            || !file.getHere()) {
                        playable = false;
                    }
                    J0.b0_2 selected = (J0.b0_2) second;
                    // Only when enabled, playable and next all hold is next selected and a
                    // DelayedStep launched in the scope with the third value and the found index.
                    // Any other case falls back to TalkRenderer.playNext and clears the selection
                    // when that returns false.
                    if (enabled && playable && next != null) {
                        selected.setValue(next.getId());
                        DelayedStep step = new DelayedStep((n0.x_2) third, index);
                        w4.x_2.r((kotlinx.coroutines.CoroutineScope) first, null, 0, (s, c) -> step.invoke((kotlin.coroutines.Continuation) c), 3);
                    } else {
                        TalkRenderer talkRenderer = TalkRenderer.INSTANCE;
                        if (!TalkRenderer.playNext(letter.getId())) {
                            selected.setValue(null);
                        }
                    }
                    return unit;
                }
        }
    }
}
