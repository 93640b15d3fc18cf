/*
 * Holds the arguments for one IconsKt.outlinedTextField call and replays them when g is invoked. g
 * casts its first argument to J0.p_2, ORs 1 into the stored changedFlags, passes that through
 * J0.d_2.d0 and forwards every stored field, the composer and the result to outlinedTextField.
 */
package app.ui;

public final class LocationMessageContent implements m4.e_2 {

    public final String title;
    public final String subtitle;
    public final V0.q_2 modifier;
    public final boolean enabled;
    public final boolean selected;
    public final m4.c_2 onClick;
    public final int changedFlags;
    public final int flags;

    public LocationMessageContent(String str, String str2, V0.q_2 modifier, boolean z2, boolean z3, m4.c_2 function1, int i, int i2) {
        this.title = str;
        this.subtitle = str2;
        this.modifier = modifier;
        this.enabled = z2;
        this.selected = z3;
        this.onClick = function1;
        this.changedFlags = i;
        this.flags = i2;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The low bit is forced on before d0. The incoming int from obj2 is unboxed but takes no
        // part in the call.
        int updatedFlags = J0.d_2.d0(this.changedFlags | 1);
        IconsKt.outlinedTextField(this.title, this.subtitle, this.modifier, this.enabled, this.selected, this.onClick, (J0.p_2) obj, updatedFlags, this.flags);
        return Z3.p_2.a;
    }
}
