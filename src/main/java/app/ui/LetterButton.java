/*
 * Composes one text label in the accent colour, whose onClick runs an ActionThunk built for this
 * letter. The thunk is remembered in the composer and is recreated only when $composer.i reports
 * the letter as changed or nothing has been stored yet.
 */
package app.ui;

import app.sync.ActionThunk;
import im.amika.core.Store;

public final class LetterButton implements m4.e_2 {
    public final AppColors stats;
    public final Store.Letter letter;

    public LetterButton(AppColors appColors, Store.Letter letter) {
        this.stats = appColors;
        this.letter = letter;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        J0.p_2 $composer = (J0.p_2) obj;
        int $changed = ((Number) obj2).intValue();
        // When the low two bits equal 2 and C() returns true, Q() is called and the method returns
        // without composing.
        if (($changed & 3) == 2) {
            if ($composer.C()) {
                $composer.Q();
                return Z3.p_2.a;
            }
        }
        String stringResource = N4.l_2.w(2131821203, $composer);
        H1.r_2 fontFamily = Typography.tabularFamily;
        C1.L_2 style = Typography.textStyle(15, H1.z_2.g);
        AppColors stats = this.stats;
        // background and the remembered onClick go to foundation a_2.f. That result is padded
        // through layout a_2.n to become the text's modifier.
        V0.q_2 background = c5.e_2.g(V0.n_2.a, u0.e_2.a);
        // Opens the group around the remember step; the q(false) below closes it before the text
        // is emitted.
        $composer.W(1538381303);
        Store.Letter letter = this.letter;
        boolean changed = $composer.i(letter);
        Object remembered = $composer.L();
        if (changed || remembered == J0.l_2.a) {
            remembered = new ActionThunk(7, letter);
            $composer.g0(remembered);
        }
        m4.a_2 onClick = (m4.a_2) remembered;
        $composer.q(false);
        G0.P3_2.b(stringResource, androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.a_2.f(background, false, null, onClick, 7), 0.0f, 4, 1), stats.accentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, $composer, 0, 0, 65528);
        return Z3.p_2.a;
    }
}
