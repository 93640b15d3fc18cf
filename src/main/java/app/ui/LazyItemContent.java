/*
 * Item content that shows an info banner for a fixed index and count by forwarding to
 * ChatComposables.showInfoBanner; the item argument is not read.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class LazyItemContent implements Function3 {
    public final int itemIndex;
    public final int itemCount;
    public final Function0 content;

    public LazyItemContent(int itemIndex, int itemCount, Function0 content) {
        this.itemIndex = itemIndex;
        this.itemCount = itemCount;
        this.content = content;
    }

    @Override
    public final Object invoke(Object item, Object composer, Object changed) {
        int i_it = ((Number) changed).intValue();
        J0.p_2 composer1 = (J0.p_2) composer;
        // The mask here is 0x11 and the skip value is 16. The banner is drawn unless those bits
        // equal 16 and C() returns true.
        if ((i_it & 0x11) != 16 || !composer1.C()) {
            Function0 content = this.content;
            // content is typed Function0 but cast to m4.a_2, so it must also implement that
            // interface or the cast throws ClassCastException.
            ChatComposables.showInfoBanner(itemIndex, itemCount, (m4.a_2) content, composer1, 0);
        } else {
            composer1.Q();
        }
        return Unit.INSTANCE;
    }
}
