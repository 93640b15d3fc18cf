/*
 * Replays one of four composables with a stored modifier, chosen by $id: 0 calls
 * IconsKt.particleField, 1 pulsingIndicator, 2 drawBitmapBackground, and any other id
 * AttachmentFieldKt.loadingSpinner. Each branch passes $modifier and also $arg with its lowest bit
 * set, run through J0.d_2.d0, so the branches differ only in the target.
 */
package app.ui;

public final class IndexedAction implements m4.e_2 {
    public final int $id;
    public final V0.q_2 $modifier;
    /**
     * A bit field forwarded to the target. 1 is ORed in before each call, so 0 becomes 1 and 6
     * becomes 7.
     */
    public final int $arg;

    public IndexedAction(V0.q_2 modifier, int arg, int id) {
        this.$id = id;
        this.$modifier = modifier;
        this.$arg = arg;
    }

    @Override
    public final Object g(Object composerObj, Object flagsObj) {
        switch (this.$id) {
            case 0:
                J0.p_2 composer = (J0.p_2) composerObj;
                // flagsObj must be an Integer, or the cast throws ClassCastException; a null value
                // throws NullPointerException at intValue.
                Integer flags = (Integer) flagsObj;
                flags.intValue();
                V0.q_2 modifier = this.$modifier;
                int changedBits = this.$arg | 1;
                int changed = J0.d_2.d0(changedBits);
                IconsKt.particleField(modifier, composer, changed);
                return Z3.p_2.a;
            case 1:
                J0.p_2 composer2 = (J0.p_2) composerObj;
                Integer flags2 = (Integer) flagsObj;
                flags2.intValue();
                V0.q_2 modifier2 = this.$modifier;
                int changedBits2 = this.$arg | 1;
                int changed2 = J0.d_2.d0(changedBits2);
                IconsKt.pulsingIndicator(modifier2, composer2, changed2);
                return Z3.p_2.a;
            case 2:
                J0.p_2 composer3 = (J0.p_2) composerObj;
                Integer flags3 = (Integer) flagsObj;
                flags3.intValue();
                V0.q_2 modifier3 = this.$modifier;
                int changedBits3 = this.$arg | 1;
                int changed3 = J0.d_2.d0(changedBits3);
                IconsKt.drawBitmapBackground(modifier3, composer3, changed3);
                return Z3.p_2.a;
            default:
                J0.p_2 composer4 = (J0.p_2) composerObj;
                Integer flags4 = (Integer) flagsObj;
                flags4.intValue();
                V0.q_2 modifier4 = this.$modifier;
                int changedBits4 = this.$arg | 1;
                int changed4 = J0.d_2.d0(changedBits4);
                AttachmentFieldKt.loadingSpinner(modifier4, composer4, changed4);
                return Z3.p_2.a;
        }
    }
}
