package app.ui;

public final class IconContent implements m4.e_2 {
    public final int kind;
    public final int changed;
    public final float size;
    public final boolean enabled;
    public final Object payload;
    public final int flags;

    /**
     * Kind 1 keeps a callback in payload for DigitKey, and kind 0 keeps a modifier there for
     * animatedSwitch.
     */
    public IconContent(int i, float f, boolean z, m4.c_2 function1, int i2) {
        this.kind = 1;
        this.changed = i;
        this.size = f;
        this.enabled = z;
        this.payload = function1;
        this.flags = i2;
    }

    public IconContent(V0.q_2 modifier, float f, boolean z, int i, int i2) {
        this.kind = 0;
        this.payload = modifier;
        this.size = f;
        this.enabled = z;
        this.changed = i;
        this.flags = i2;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                J0.p_2 composer = (J0.p_2) obj;
                ((Integer) obj2).getClass();
                // Kind 0 forces bit 0 into changed and passes flags through unchanged as the last
                // argument.
                int updated = J0.d_2.d0(this.changed | 1);
                boolean z = this.enabled;
                int i = this.flags;
                IconsKt.animatedSwitch((V0.q_2) this.payload, this.size, z, composer, updated, i);
                return Z3.p_2.a;
            }
            default: {
                J0.p_2 composer2 = (J0.p_2) obj;
                ((Integer) obj2).intValue();
                // Here the roles are swapped: flags gets bit 0 forced, and changed becomes
                // DigitKey's first argument.
                int updated = J0.d_2.d0(this.flags | 1);
                PasscodeScreens.DigitKey(this.changed, this.size, this.enabled, (m4.c_2) this.payload, composer2, updated);
                return Z3.p_2.a;
            }
        }
    }
}
