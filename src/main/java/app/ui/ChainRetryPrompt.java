/*
 * Emits a caption through g only while urlState holds null; once it holds any string, g emits
 * nothing. The caption text is one of two string resources chosen by stateHolder.h(), and tapping
 * it sets onRetry to true. controller serves only as the key that decides when the click lambda is
 * rebuilt.
 */
package app.ui;

// compiler-generated lambda class
public final class ChainRetryPrompt implements m4.e_2 {
    public final B.d_2 controller;

    public final J0.b0_2 urlState;

    public final J0.f0_2 stateHolder;

    public final J0.b0_2 onRetry;

    public final J0.b0_2 onDismiss;

    public ChainRetryPrompt(
        final B.d_2 controller,
        final J0.b0_2 urlState,
        final J0.f0_2 stateHolder,
        final J0.b0_2 onRetry,
        final J0.b0_2 onDismiss
    ) {
        this.controller = controller;
        this.urlState = urlState;
        this.stateHolder = stateHolder;
        this.onRetry = onRetry;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object g(final Object p0, final Object p1) {
        J0.p_2 $composer = (J0.p_2) p0;
        // When the low two bits of p1 equal 2 and $composer.C() is true, only $composer.Q() runs
        // and no caption is emitted.
        if (((((Number) p1).intValue() & 3) == 2) && $composer.C()) {
            $composer.Q();
        } else if ((String) this.urlState.getValue() == null) {
            J0.f0_2 stateHolder = this.stateHolder;
            // h() equal to 4 selects 2131821263; every other value selects 2131821259.
            String it = N4.l_2.w(stateHolder.h() == 4 ? 2131821263 : 2131821259, $composer);
            $composer.W(-1711209061);
            B.d_2 controller = this.controller;
            boolean changed = $composer.i(controller);
            Object rememberedValue = $composer.L();
            if (changed || rememberedValue == J0.l_2.a) {
                // A tap on the caption asks for a retry.
                rememberedValue = (m4.a_2) () -> {
                    onRetry.setValue(Boolean.TRUE);
                    return Z3.p_2.a;
                };
                $composer.g0(rememberedValue);
            }
            m4.a_2 e = (m4.a_2) rememberedValue;
            $composer.q(false);
            Dialogs.Caption(it, 0L, e, $composer, 0, 2);
        }
        return Z3.p_2.a;
    }
}
