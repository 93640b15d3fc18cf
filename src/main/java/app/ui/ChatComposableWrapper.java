/*
 * Re-invokes AttachmentFieldKt.drawExpandArrow with the captured selected, size and content, the
 * composer it is given, and J0.d_2.d0 of changedBits with bit 0 set.
 */
package app.ui;

public final class ChatComposableWrapper implements m4.e_2 {

    public final boolean selected;

    public final float size;

    public final m4.a_2 content;

    public final int changedBits;

    public ChatComposableWrapper(boolean selected, float size, m4.a_2 content, int i) {
        this.selected = selected;
        this.size = size;
        this.content = content;
        this.changedBits = i;
    }

    @Override
    public final Object g(Object object, Object object2) {
        // The Integer argument is only unboxed, so a null there throws NullPointerException.
        J0.p_2 composer = (J0.p_2) object;
        ((Integer) object2).intValue();
        int updateChangedFlags = J0.d_2.d0(
            changedBits | 1);
        AttachmentFieldKt.drawExpandArrow(
            selected,
            size,
            content,
            composer,
            updateChangedFlags
        );
        return Z3.p_2.a;
    }
}
