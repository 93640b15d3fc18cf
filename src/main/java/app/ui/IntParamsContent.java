/*
 * Holds the arguments of one PasscodeScreens.PinDots call; g calls PinDots again with them, the
 * composer from its first argument and changedBits with bit 0 set, ignoring its second argument.
 */
package app.ui;

public final class IntParamsContent implements m4.e_2 {
    public final int startValue;
    public final int endValue;
    public final int count;
    public final int changedBits;

    public IntParamsContent(int startValue, int endValue, int count, int changedBits) { this.startValue = startValue; this.endValue = endValue; this.count = count; this.changedBits = changedBits; }

    @Override
    public final Object g(Object composerArg, Object flagsArg) { PasscodeScreens.PinDots(startValue, endValue, count, (J0.p_2) composerArg, J0.d_2.d0(changedBits | 1)); return Z3.p_2.a; }
}
