/*
 * Draws one letter as a label chip whose click action is a LetterSelectAction for the letter and
 * the menu state. The text is replaced by a string resource when LetterText.resourceIdFor returns
 * an id. A retracted letter is drawn with sign 5. Nothing is drawn, and only composer.Q() runs,
 * when the second argument's low two bits equal 2 and composer.C() is true.
 */
package app.ui;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import im.amika.core.Store;

public final class LetterContent2 implements m4.e_2 {
    public final Store.Letter letter;
    public final J0.b0_2 selectedMenuFlag;

    public LetterContent2(Store.Letter letter, J0.b0_2 mutableState) {
        this.letter = letter;
        this.selectedMenuFlag = mutableState;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        J0.p_2 composer = (J0.p_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
            composer.Q();
        } else {
            Store.Letter letter = this.letter;
            String text = letter.getText();
            n4.j_2.f(text, "text");
            composer.W(1096150437);
            // A text that names a known string resource is shown in its localized form
            Integer resId = LetterText.resourceIdFor((Context) composer.l(AndroidCompositionLocals_androidKt.b), text);
            // Both branches call composer.q(false), so the W call just above is matched on either
            // path.
            if (resId != null) {
                text = N4.l_2.w(resId, composer);
                composer.q(false);
            } else {
                composer.q(false);
            }
            // Retraction overrides the letter's own sign; for example, a retracted letter whose
            // getSign() is 2 is drawn with 5.
            int sign = letter.getRetracted() ? 5 : letter.getSign();
            composer.W(-1179626693);
            boolean changed = composer.i(letter);
            Object remembered = composer.L();
            // The action is rebuilt only when composer.i(letter) is true or the slot holds
            // J0.l_2.a. selectedMenuFlag is not checked, so a stored action keeps the state it
            // captured first.
            if (changed || remembered == J0.l_2.a) {
                remembered = new LetterSelectAction(letter, this.selectedMenuFlag, 0);
                composer.g0(remembered);
            }
            m4.a_2 onClick = (m4.a_2) remembered;
            composer.q(false);
            AttachmentFieldKt.drawLabelChip(sign, 0, composer, text, onClick);
        }
        return Z3.p_2.a;
    }
}
