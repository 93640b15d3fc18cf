/*
 * Blends two packed RGB colors channel by channel with a linear weight, and builds one shared
 * default style when the class loads.
 */
package app.ui;

import app.sync.SwitchSupplier;

public abstract class ColorBlend {
    public static final J0.T0_2 defaultStyle;

    static {
        SwitchSupplier supplier = new SwitchSupplier(6);
        defaultStyle = new J0.T0_2(supplier);
    }

    // Mixes the RGB channels of two colors, weighting the second one by d.
    public static final long blendColor(long j10, long j11, double d) {
        // Only the channels at shifts 0, 8 and 16 are rebuilt, so bits 24 and up of both inputs
        // are dropped from the result.
        return (blendChannel(d, 0, j10, j11) << 0) | (blendChannel(d, 16, j10, j11) << 16) | (blendChannel(d, 8, j10, j11) << 8);
    }

    public static final long blendChannel(double d, int i, long j10, long j11) {
        // With d = 0.25 and channels 200 and 100, the result is 0.75*200 + 0.25*100 = 175.
        double d10 = (1 - d) * ((double) ((j10 >> i) & 255));
        return Math.round(((j11 >> i) & 255) * d + d10);
    }
}
