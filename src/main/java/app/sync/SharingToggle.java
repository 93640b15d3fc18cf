/*
 * Callback with two behaviours chosen by kind. Kind 0 takes a string, checks it with n4.j_2.c and
 * runs a DispatchTask for it on a new thread. Any other kind takes a Boolean and enables or
 * disables the "im.amika.Sharing" component through the package manager.
 */
package app.sync;

import android.content.ComponentName;
import android.content.Context;

import app.tasks.DispatchTask;

public final class SharingToggle implements m4.c_2 {
    public final int kind;
    public final Context context;

    public SharingToggle(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                n4.j_2.c(str);
                Thread thread = new Thread(new DispatchTask(this.context, 23, str));
                // As a daemon thread, it does not keep the JVM alive once all other threads have
                // ended.
                thread.setDaemon(true);
                thread.start();
                return Z3.p_2.a;
            default:
                boolean enabled = ((Boolean) obj).booleanValue();
                Context context = this.context;
                ComponentName componentName = new ComponentName(context, "im.amika.Sharing");
                // 1 = enabled, 2 = disabled; flag 1 keeps the app running.
                context.getPackageManager().setComponentEnabledSetting(componentName, enabled ? 1 : 2, 1);
                return Z3.p_2.a;
        }
    }
}
