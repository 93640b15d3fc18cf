/*
 * Adapts one of four composable calls to a single callback that receives the composer and a flags
 * Integer. g picks the call by the kind set at construction and returns Z3.p_2.a when done. The
 * stored action is forwarded either as it is or cast to Function0. The stored changedFlags, with
 * bit 1 set, is passed to J0.d_2.d0 before each call.
 */
package app.ui;

public final class ComposableCall implements m4.e_2 {
    public final int kind;
    public final m4.a_2 action;
    public final int changedFlags;

    public ComposableCall(int changedFlags, int kind, m4.a_2 action) {
        this.kind = kind;
        this.action = action;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object g(Object composer, Object flags) {
        int kind = this.kind;
        J0.p_2 composer2 = (J0.p_2) composer;
        ((Integer) flags).intValue();
                // Kind 0 goes to the top bar, kinds 1 and 2 to the calls that take a Function0,
                // and every other value falls through to the header banner.
                switch (kind) {
                    case 0: {
                        int updatedChangedFlags = J0.d_2.d0(changedFlags | 1);
                        MediaComposables.topBar(action, composer2, updatedChangedFlags);
                        return Z3.p_2.a;
                    }

                    case 1: {
                        int updatedChangedFlags2 = J0.d_2.d0(changedFlags | 1);
                        AnswerComponents.renderHintRow((kotlin.jvm.functions.Function0) action);
                        return Z3.p_2.a;
                    }

                    case 2: {
                        int updatedChangedFlags3 = J0.d_2.d0(changedFlags | 1);
                        DocViewerKt.ErrorState((kotlin.jvm.functions.Function0) action);
                        return Z3.p_2.a;
                    }

                    default: {
                        int updatedChangedFlags4 = J0.d_2.d0(changedFlags | 1);
                        LetterScreens.showHeaderBanner(action, composer2, updatedChangedFlags4);
                        return Z3.p_2.a;
                    }
                }
    }
}
