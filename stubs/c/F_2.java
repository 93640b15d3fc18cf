package c;

import android.content.res.Configuration;
import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

/**
 * Stands in for AndroidX activity's {@code SystemBarStyle} dark-mode tests (an AAR) under the short
 * name the Java code uses: {@code c} follows the system night mode, {@code d} is always dark,
 * {@code e} always light.
 */
public final class F_2 implements Function1<Resources, Boolean> {
    public static final F_2 c = new F_2(0);
    public static final F_2 d = new F_2(1);
    public static final F_2 e = new F_2(2);

    private final int kind;

    public F_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Boolean invoke(Resources resources) {
        switch (kind) {
            case 0:
                return (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                        == Configuration.UI_MODE_NIGHT_YES;
            case 1:
                return true;
            default:
                return false;
        }
    }
}
