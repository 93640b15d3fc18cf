/*
 * Returns source.e().d on each b() call without caching; every kind evaluates that same
 * expression, so kind only changes the local's name.
 */
package app.ui;

public final class StateValueProvider implements m4.a_2 {
    public final int kind;
    public final m0.c_2 source;

    public StateValueProvider(m0.c_2 source, O1.b_2 iconSource, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object b() {
        switch (kind) {
            case 0:
                Object lazyMintsPagerState2 = source.e().d;
                return lazyMintsPagerState2;
            case 1:
                Object LazyChatPagerState = source.e().d;
                return LazyChatPagerState;
            default:
                Object chatsPagerState = source.e().d;
                return chatsPagerState;
        }
    }
}
