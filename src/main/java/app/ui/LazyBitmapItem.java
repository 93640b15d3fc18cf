/*
 * Handles one index per call. It reads bitmapCache for that page as a starting value, remembers a
 * PageBitmapProducer built from the renderer, the index and $arg, and hands all three to J0.d_2.R
 * to get a state holding the bitmap. A full-width box sized from pageAspectRatios[index] is
 * emitted, and the bitmap is drawn into it once the state holds one.
 */
package app.ui;

import android.graphics.Bitmap;

/* Lazy list item that loads a page bitmap asynchronously and shows it at the page's aspect ratio. */
public final class LazyBitmapItem implements m4.g_2 {
    public final PdfPageRenderer $renderer;
    public final int $arg;

    public LazyBitmapItem(PdfPageRenderer renderer, int arg) {
        this.$renderer = renderer;
        this.$arg = arg;
    }

    @Override
    public final Object i(Object scopeObj, Object indexObj, Object composerObj, Object flagsObj) {
        androidx.compose.foundation.lazy.a_2 scope = (androidx.compose.foundation.lazy.a_2) scopeObj;
        int index = ((Number) indexObj).intValue();
        J0.p_2 composer = (J0.p_2) composerObj;
        int flags = ((Number) flagsObj).intValue();
        n4.j_2.f(scope, "$this$items");
        // Only the index slot of the flags is filled here: 32 if composer.e reports true, 16
        // otherwise. The scope slot is left as it arrived.
        if ((flags & 0x30) == 0) {
            flags |= composer.e(index) ? 32 : 16;
        }
        // 0x91 is 145, covering bits 1, 16 and 128. Drawing is skipped only when bits 16 and 128
        // are set, bit 1 is clear and composer.C() is true.
        if ((flags & 0x91) == 144 && composer.C()) {
            composer.Q();
        } else {
            PdfPageRenderer pdfPageRenderer = this.$renderer;
            Integer page = Integer.valueOf(index);
            Object cached = pdfPageRenderer.bitmapCache.get(page);
            Integer key = Integer.valueOf(index);
            composer.W(1342161860);
            boolean rendererChanged = composer.i(pdfPageRenderer);
            int indexFlags = flags & 0x70;
            // An indexFlags value of 32 counts as a changed index, so the producer is rebuilt for
            // a new page as well as for a changed renderer or $arg.
            boolean invalid = indexFlags == 32 | rendererChanged;
            int arg = this.$arg;
            boolean invalid2 = invalid | composer.e(arg);
            Object remembered = composer.L();
            if (invalid2 || remembered == J0.l_2.a) {
                remembered = new PageBitmapProducer(pdfPageRenderer, index, arg);
                composer.g0(remembered);
            }
            kotlin.jvm.functions.Function2 producer = (kotlin.jvm.functions.Function2) remembered;
            composer.q(false);
            J0.S0_2 bitmapState = J0.d_2.R(cached, key, producer, composer, indexFlags);
            // The page ratio is inverted before use, so a ratio of 0.75 becomes 1 / 0.75, about
            // 1.33.
            V0.q_2 modifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.d(V0.n_2.a,
                    1.0F), 1.0F / pdfPageRenderer.pageAspectRatios[index]), c1.u_2.d, c1.M_2.a);
            r1.F_2 measurePolicy = m0.q_2.e(V0.b_2.a, false);
            int compositeKey = composer.P;
            J0.m0_2 localMap = composer.n();
            V0.q_2 materialized = V0.a_2.d(composer, modifier);
            t1.j_2.y0.getClass();
            t1.n_2 factory = t1.i_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.j0();
            }
            J0.d_2.Z(composer, measurePolicy, t1.i_2.e);
            J0.d_2.Z(composer, localMap, t1.i_2.d);
            t1.h_2 setCompositeKey = t1.i_2.f;
            if (composer.O || !n4.j_2.b(composer.L(), Integer.valueOf(compositeKey))) {
                Q.J_2.s(compositeKey, composer, compositeKey, setCompositeKey);
            }
            J0.d_2.Z(composer, materialized, t1.i_2.c);
            Bitmap bitmap = (Bitmap) bitmapState.getValue();
            composer.W(1800670243);
            // Until the state holds a bitmap nothing is drawn inside, but the sized box built
            // above is still emitted.
            if (bitmap != null) {
                e3.a_2.e(new c1.g_2(bitmap), androidx.compose.foundation.layout.c_2.c, null, 0.0F, composer, 432, 248);
            }
            composer.q(false);
            composer.q(true);
        }
        return Z3.p_2.a;
    }
}
