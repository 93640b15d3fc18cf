package V1;

import android.content.Context;

/** Stands in for AndroidX core's {@code NotificationManagerCompat} under the short name: {@code a(id)} = cancel. */
public class N_2 extends androidx.core.app.NotificationManagerCompat {
    public N_2(Context context) {
        super(context);
    }

    public void a(int id) {
        cancel(id);
    }
}
