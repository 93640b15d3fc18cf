// Stand-in for androidx.lifecycle.compose's LocalLifecycleOwner under the short name w2.b_2.a: a
// CompositionLocal whose default is the host activity (the composition's LocalContext, unwrapped
// to the lifecycle owner it wraps), so the root need not provide it.
package w2;

import android.content.Context;
import android.content.ContextWrapper;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class b_2 {
    private b_2() {
    }

    public static final J0.T0_2<androidx.lifecycle.v_2> a = new J0.T0_2<>(() -> {
        Composer composer = Composer.currentOrNull();
        Context context = composer == null ? null : composer.consume(AndroidCompositionLocals_androidKt.b);
        while (context != null) {
            if (context instanceof androidx.lifecycle.v_2) {
                return (androidx.lifecycle.v_2) context;
            }
            context = context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
        }
        throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
    });
}
