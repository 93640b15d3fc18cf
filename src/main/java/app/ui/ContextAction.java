package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * An action run with a context; the kind selects which. Kind 1 opens the app's page in the
 * system settings (location settings' "App settings").
 */
public final class ContextAction implements m4.a_2 {
    public final Context context;
    public final int kind;

    public ContextAction(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 1: {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                return Z3.p_2.a;
            }
            default:
                throw new IllegalArgumentException("ContextAction kind " + this.kind);
        }
    }
}
