package c;

import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

/** Stands in for AndroidX activity's {@code SystemBarStyle} under the short name; see {@link SystemBarStyle}. */
public class G_2 extends SystemBarStyle {
    public G_2(int lightScrim, int darkScrim, int nightMode, Function1<Resources, Boolean> detectDarkMode) {
        super(lightScrim, darkScrim, nightMode, detectDarkMode);
    }
}
