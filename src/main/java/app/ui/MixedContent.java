/*
 * Draws one of three small pieces of content from g, picked by mode: a styled text, a mode icon,
 * or a caption whose action wraps the stored value. Each branch first checks the low two bits of
 * the int argument together with C() on the composer, and it calls only Q() when that check holds.
 */
package app.ui;


/**
 * Reads value according to mode: a String for mode 0, an AutoMicMode for mode 1 and an m4.a_2
 * action for anything else. A value of the wrong type throws ClassCastException.
 */
public final class MixedContent implements m4.e_2 {
    public final int mode;
    public final Object value;

    public MixedContent(int mode, Object value) {
        this.mode = mode;
        this.value = value;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        kotlin.Unit unit = Z3.p_2.a;
        Object obj3 = this.value;
        switch (this.mode) {
            case 0:
                {
                    J0.p_2 composer = (J0.p_2) obj;
                    // With 2 in the low bits, for example an argument of 6, and C() true, nothing
                    // is drawn; an argument of 1 or 3 always draws.
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
                        composer.Q();
                    } else {
                        H1.r_2 fontFamily = Typography.tabularFamily;
                        // The text is styled by Typography.textStyle at size 15 with weight
                        // H1.z_2.e, and that is the only style passed besides the string.
                        C1.L_2 target = Typography.textStyle(15, H1.z_2.e);
                        G0.P3_2.b((String) obj3, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, target, composer, 0, 0, 65534);
                    }
                    return unit;
                }
            case 1:
                {
                    J0.p_2 composer2 = (J0.p_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer2.C()) {
                        composer2.Q();
                    } else {
                        long color = c1.u_2.c;
                        // The icon is drawn at size 20 in c1.u_2.c.
                        CallScreenKt.ModeIcon((app.sync.AutoMicMode) obj3, 20, color, composer2, 432);
                    }
                    return unit;
                }
            default:
                {
                    J0.p_2 composer3 = (J0.p_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer3.C()) {
                        composer3.Q();
                    } else {
                        String w = N4.l_2.w(2131820960, composer3);
                        composer3.W(-1015737429);
                        m4.a_2 action = (m4.a_2) obj3;
                        boolean g = composer3.g(action);
                        Object objL = composer3.L();
                        // The DelegatingAction of kind 20 is rebuilt and stored with g0 only when
                        // g returns true for the stored action or L returns J0.l_2.a; otherwise
                        // the earlier wrapper is reused.
                        if (g || objL == J0.l_2.a) {
                            objL = new DelegatingAction(action, 20);
                            composer3.g0(objL);
                        }
                        m4.a_2 kVar = (m4.a_2) objL;
                        composer3.q(false);
                        Dialogs.Caption(w, 0L, kVar, composer3, 0, 2);
                    }
                    return unit;
                }
        }
    }
}
