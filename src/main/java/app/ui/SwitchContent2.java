/*
 * Redraws IconsKt.askPrompt with the stored checked and enabled flags and the callback, passing
 * changed with bit 0 set through J0.d_2.d0. The second argument must be a non-null Integer for the
 * cast and getClass() to succeed; its value is unused.
 */
package app.ui;

public final class SwitchContent2 implements m4.e_2 {
    public final boolean checked;
    public final boolean enabled;
    public final m4.a_2 onCheckedChange;
    public final int changed;

    public SwitchContent2(boolean z, boolean z2, m4.a_2 function0, int i) {
        this.checked = z;
        this.enabled = z2;
        this.onCheckedChange = function0;
        this.changed = i;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        J0.p_2 composer = (J0.p_2) obj;
        ((Integer) obj2).getClass();
        int flags = J0.d_2.d0(this.changed | 1);
        boolean z = this.enabled;
        m4.a_2 function0 = this.onCheckedChange;
        IconsKt.askPrompt(this.checked, z, function0, composer, flags);
        return Z3.p_2.a;
    }
}
