/*
 * When the class loads, fills a builder with a set of integers that depends on the Android API
 * level, and stores in codes the result of passing that builder through a4 helpers.
 */
package app.sync;

import android.os.Build;

import java.util.ArrayList;

public abstract class FeatureCodes {
    public static final ArrayList codes;

    static {
        b4.b_2 builder = new b4.b_2(10);
        // The value 26 is added only from API 31, and 23 only from API 28.
        if (Build.VERSION.SDK_INT >= 31) {
            builder.add(26);
        }
        builder.add(7);
        builder.add(3);
        builder.add(4);
        builder.add(22);
        if (Build.VERSION.SDK_INT >= 28) {
            builder.add(23);
        }
        codes = new ArrayList(a4.m_2.x0(a4.n_2.p(builder), 8));
    }
}
