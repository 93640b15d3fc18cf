// Stand-in for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt, with the short
// field names the code reads: a = LocalConfiguration, b = LocalContext, f = LocalView. A root
// composition (ComposeView) provides them.
package androidx.compose.ui.platform;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

public final class AndroidCompositionLocals_androidKt {
    private AndroidCompositionLocals_androidKt() {
    }

    public static final J0.T0_2<Configuration> a = new J0.T0_2<>(() -> {
        throw new IllegalStateException("CompositionLocal LocalConfiguration not present");
    });

    public static final J0.T0_2<Context> b = new J0.T0_2<>(() -> {
        throw new IllegalStateException("CompositionLocal LocalContext not present");
    });

    public static final J0.T0_2<View> f = new J0.T0_2<>(() -> {
        throw new IllegalStateException("CompositionLocal LocalView not present");
    });
}
