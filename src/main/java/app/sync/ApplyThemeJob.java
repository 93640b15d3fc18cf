/*
 * Applies the saved theme choice to a copy of the activity's current configuration, then picks
 * dark or light system bar styling from the night bits of that copy. a() builds a fresh instance
 * bound to a new continuation. g() builds one and runs l() at once, so the work in l() runs
 * straight through without suspending.
 */
package app.sync;

import android.content.res.Configuration;

import im.amika.MainActivity;

public final class ApplyThemeJob extends f4.i_2 implements m4.e_2 {
    public final MainActivity $context;

    public ApplyThemeJob(MainActivity mainActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$context = mainActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation continuation, Object obj) {
        return new ApplyThemeJob(this.$context, continuation);
    }

    @Override
    public final Object g(Object coroutineScope, Object continuation) {
        return ((ApplyThemeJob) a((kotlin.coroutines.Continuation) continuation, coroutineScope)).l(Z3.p_2.a);
    }

    @Override
    public final Object l(Object obj) {
        J0.f0_2 themeState = ThemeHelper.themeState;
        MainActivity mainActivity = this.$context;
        // A copy is taken so that applyTheme can rewrite uiMode without touching the configuration
        // object the activity's resources hold.
        Configuration config = new Configuration(mainActivity.getResources().getConfiguration());
        ThemeHelper.applyTheme(mainActivity, config);
        // Dark bar style when the applied theme is night, light otherwise
        c.G_2 barStyle = (config.uiMode & 48) == 32 ? new c.G_2(0, 0, 2, c.F_2.d) : new c.G_2(0, 0, 1, c.F_2.e);
        c.n_2.a(mainActivity, barStyle, barStyle);
        return Z3.p_2.a;
    }
}
