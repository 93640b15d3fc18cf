/*
 * Adapts a single callback that receives the composer and a flags Integer to one of the IconsKt
 * drawing calls, chosen by kind. Each call receives the stored index, the stored changedFlags with
 * bit 1 set and passed through J0.d_2.d0, the stored stamp, and the composer, in that order. g
 * then returns Z3.p_2.a, and the incoming flags are cast but otherwise unused.
 */
package app.ui;

public final class TimedComposable implements m4.e_2 {
    public final int kind;
    public final int index;
    public final long stamp;
    public final int changedFlags;

    /**
     * Both constructors store the same four values and differ only in parameter order. A call made
     * with four int literals matches both of them and does not compile, so the stamp argument must
     * be typed as long.
     */
    public TimedComposable(int index, long stamp, int changedFlags, int kind) {
        this.kind = kind;
        this.index = index;
        this.stamp = stamp;
        this.changedFlags = changedFlags;
    }

    /**
     * This overload takes the stamp first; Java selects it when the first argument is a long and
     * the second an int.
     */
    public TimedComposable(long stamp, int index, int changedFlags, int kind) {
        this.kind = kind;
        this.stamp = stamp;
        this.index = index;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object g(Object composer, Object flags) {
        int kind = this.kind;
        J0.p_2 composer2 = (J0.p_2) composer;
        ((Integer) flags).getClass();

                // Kinds 0 to 15 each have their own case whatever their position in the switch.
                // Any other value, such as 16 or -1, goes to CameraSwitchIcon in the default
                // branch.
                switch (kind) {
                    case 6: {
                        // The flags are recomputed from the stored value on every call, so
                        // repeated invocations pass the same number.
                        int updatedChangedFlags6 = J0.d_2.d0(changedFlags | 1);
                        // The drawing calls take index, flags, stamp, composer, which differs from
                        // both constructor orders.
                        IconsKt.drawDefaultIcon(index, updatedChangedFlags6, stamp, composer2);
                        return Z3.p_2.a;
                    }

                    case 2: {
                        int updatedChangedFlags2 = J0.d_2.d0(changedFlags | 1);
                        IconsKt.drawInfoIcon(index, updatedChangedFlags2, stamp, composer2);
                        return Z3.p_2.a;
                    }

                    case 3: {
                        int updatedChangedFlags3 = J0.d_2.d0(changedFlags | 1);
                        IconsKt.drawFileIcon(index, updatedChangedFlags3, stamp, composer2);
                        return Z3.p_2.a;
                    }

                    case 4: {
                        int updatedChangedFlags4 = J0.d_2.d0(changedFlags | 1);
                        IconsKt.drawFallbackIcon(index, updatedChangedFlags4, stamp, composer2);
                        return Z3.p_2.a;
                    }

                    case 5: {
                        int updatedChangedFlags5 = J0.d_2.d0(changedFlags | 1);
                        IconsKt.drawColoredBox(index, updatedChangedFlags5, stamp, composer2);
                        return Z3.p_2.a;
                    }

                    case 0: {
                        int updatedChangedFlags = J0.d_2.d0(changedFlags | 1);
                        IconsKt.banner(index, updatedChangedFlags, stamp, composer2);
                        return Z3.p_2.a;
                    }

                    default: {
                        int updatedChangedFlags7 = J0.d_2.d0(changedFlags | 1);
                        IconsKt.CameraSwitchIcon(index, updatedChangedFlags7, stamp, composer2);
                        return Z3.p_2.a;
                    }

                    case 14: {
                        int updatedChangedFlags14 = J0.d_2.d0(changedFlags | 1);
                        IconsKt.ArrowCircleDownIcon(index, updatedChangedFlags14, stamp, composer2);
                        return Z3.p_2.a;
                    }

                    case 15: {
                        int updatedChangedFlags15 = J0.d_2.d0(changedFlags | 1);
                        IconsKt.MicOffIcon(index, updatedChangedFlags15, stamp, composer2);
                        return Z3.p_2.a;
                    }

                    case 12: {
                        int updatedChangedFlags12 = J0.d_2.d0(changedFlags | 1);
                        IconsKt.playArrowIcon(index, updatedChangedFlags12, stamp, composer2);
                        return Z3.p_2.a;
                    }

                    case 7: {
                        int updatedChangedFlags7 = J0.d_2.d0(changedFlags | 1);
                        IconsKt.PersonRemoveIcon(index, updatedChangedFlags7, stamp, composer2);
                        return Z3.p_2.a;
                    }

                    case 13: {
                        int updatedChangedFlags13 = J0.d_2.d0(changedFlags | 1);
                        IconsKt.refreshIcon(index, updatedChangedFlags13, stamp, composer2);
                        return Z3.p_2.a;
                    }

                    case 1: {
                        int updatedChangedFlags8 = J0.d_2.d0(changedFlags | 1);
                        IconsKt.StorageIcon(index, updatedChangedFlags8, stamp, composer2);
                        return Z3.p_2.a;
                    }

                    case 11: {
                        int updatedChangedFlags9 = J0.d_2.d0(changedFlags | 1);
                        IconsKt.SecurityIcon(index, updatedChangedFlags9, stamp, composer2);
                        return Z3.p_2.a;
                    }

                    case 9: {
                        int updatedChangedFlags10 = J0.d_2.d0(changedFlags | 1);
                        IconsKt.IndicatorIcon(index, updatedChangedFlags10, stamp, composer2);
                        return Z3.p_2.a;
                    }

                    case 8: {
                        int updatedChangedFlags11 = J0.d_2.d0(changedFlags | 1);
                        IconsKt.addIcon(index, updatedChangedFlags11, stamp, composer2);
                        return Z3.p_2.a;
                    }

                    case 10: {
                        int updatedChangedFlags16 = J0.d_2.d0(changedFlags | 1);
                        IconsKt.drawTintedIcon(index, updatedChangedFlags16, stamp, composer2);
                        return Z3.p_2.a;
                    }

                }
    }
}
