/*
 * Calls IconsKt.drawDivider with slot, size, the J0.p_2 passed to g and J0.d_2.d0 of mask with bit
 * 0 set, so mask 4 goes in as 5.
 */
package app.ui;

// Recomposition callback that re-invokes IconsKt.drawDivider with updated change flags.
public final class SlotRenderer implements m4.e_2 {
    public final int slot;
    public final int mask;
    public final int size;

    public SlotRenderer(int slot, int mask, int size) { this.slot = slot; this.mask = mask; this.size = size; }

    @Override
    public final Object g(Object p1, Object p2) { J0.p_2 c = (J0.p_2) p1; ((Integer) p2).intValue(); int b = J0.d_2.d0(mask | 1); IconsKt.drawDivider(slot, c, b, size); return Z3.p_2.a; }
}
