/*
 * Renders a word's content by passing a fill element, padding values 16, 12, 16, 12, the stored
 * colors object and a remembered content builder for the word to F.g_2.a.
 */
package app.ui;

import androidx.compose.foundation.layout.FillElement;

import app.sync.ClosureAdapter;
import im.amika.core.Office;

public final class WordContent implements m4.e_2 {
    public final n0.x_2 colors;
    public final Office.Word word;

    public WordContent(n0.x_2 scrollState, Office.Word word) {
        this.colors = scrollState;
        this.word = word;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        J0.p_2 composer = (J0.p_2) obj;
        // Skips only when the low two bits equal 2 and composer.C() is true: flags 2 can skip,
        // while 3 always renders.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
            composer.Q();
        } else {
            FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
            float f = 16;
            float f2 = 12;
            m0.O_2 padding = new m0.O_2(f, f2, f, f2);
            composer.W(1515751981);
            Office.Word word = this.word;
            // The ClosureAdapter for the word is rebuilt and stored with g0 only when the word
            // changed or the stored value is the J0.l_2.a marker.
            boolean changed = composer.i(word);
            Object content = composer.L();
            if (changed || content == J0.l_2.a) {
                content = new ClosureAdapter(9, word);
                composer.g0(content);
            }
            m4.c_2 contentBuilder = (m4.c_2) content;
            composer.q(false);
            F.g_2.a(fillElement, colors, padding, false, null, null, null, false,
                    contentBuilder, composer, 390, 248);
        }
        return Z3.p_2.a;
    }
}
