package c;

import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

/** Stands in for AndroidX activity's {@code SystemBarStyle} (an AAR). */
public class SystemBarStyle {
    public final int lightScrim;
    public final int darkScrim;
    public final int nightMode;
    public final Function1<Resources, Boolean> detectDarkMode;

    /**
     * Public here; AndroidX makes this constructor private behind auto, dark and light.
     */
    public SystemBarStyle(int lightScrim, int darkScrim, int nightMode, Function1<Resources, Boolean> detectDarkMode) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.nightMode = nightMode;
        this.detectDarkMode = detectDarkMode;
    }

    int scrim(boolean dark) {
        return dark ? darkScrim : lightScrim;
    }
}
