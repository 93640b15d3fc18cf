/*
 * Holds arguments for one of three composables, chosen by which constructor ran: kind 0 for
 * showConfirmDialog, kind 1 for showDevices and kind 2 for imageCard. first, second and onResult
 * are stored as loose types and cast back in g, so each branch relies on its constructor having
 * set a matching kind. Each branch passes the composer and changed with bit 0 set, through d0.
 */
package app.ui;

import org.json.JSONObject;

public final class JsonLambda implements m4.e_2 {
    /**
     * Holds a Function2 for kind 0, a JSONObject for kind 1 and a byte array for kind 2.
     */
    public final Object first;
    /**
     * Holds a Function2 for kind 0 and a String for kinds 1 and 2.
     */
    public final Object second;
    /**
     * Holds a Function0, a Function1 or an m4.c_2, depending on kind.
     */
    public final kotlin.Function onResult;
    public final int kind;
    public final int changed;
    public final String key;
    public final boolean enabled;

    public JsonLambda(String key, boolean enabled, kotlin.jvm.functions.Function2 first, kotlin.jvm.functions.Function2 second, kotlin.jvm.functions.Function0 onResult, int changed) {
        this.kind = 0;
        this.key = key;
        this.enabled = enabled;
        this.first = first;
        this.second = second;
        this.onResult = onResult;
        this.changed = changed;
    }

    /**
     * Sets kind 2 even though it is the second constructor. The branches in g follow the kind
     * values, not the order of the constructors.
     */
    public JsonLambda(String key, byte[] image, String caption, boolean enabled, m4.c_2 onResult, int changed) {
        this.kind = 2;
        this.key = key;
        this.first = image;
        this.second = caption;
        this.enabled = enabled;
        this.onResult = onResult;
        this.changed = changed;
    }

    /**
     * apps goes into first and directory into second, which matches the casts in the showDevices
     * branch.
     */
    public JsonLambda(JSONObject apps, String key, boolean enabled, String directory, kotlin.jvm.functions.Function1 todoFlow, int changed) {
        this.kind = 1;
        this.first = apps;
        this.key = key;
        this.enabled = enabled;
        this.second = directory;
        this.onResult = todoFlow;
        this.changed = changed;
    }

    @Override
    public Object g(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                J0.p_2 composer = (J0.p_2) composerArg;
                ((Integer) changedArg).intValue();
                int updatedFlags = J0.d_2.d0(this.changed | 1);
                InviteScreensKt.showConfirmDialog(this.key, this.enabled, (kotlin.jvm.functions.Function2) this.first, (kotlin.jvm.functions.Function2) this.second, (kotlin.jvm.functions.Function0) this.onResult, composer, updatedFlags);
                return Z3.p_2.a;
            }
            case 1: {
                J0.p_2 composer = (J0.p_2) composerArg;
                ((Integer) changedArg).intValue();
                int updatedFlags = J0.d_2.d0(this.changed | 1);
                InviteScreensKt.showDevices((JSONObject) this.first, this.key, this.enabled, (String) this.second, (kotlin.jvm.functions.Function1) this.onResult, composer, updatedFlags);
                return Z3.p_2.a;
            }
            // Reached for kind 2, the value set by the image constructor.
            default: {
                J0.p_2 composer = (J0.p_2) composerArg;
                ((Integer) changedArg).getClass();
                int updatedFlags = J0.d_2.d0(this.changed | 1);
                AttachmentFieldKt.imageCard(this.key, (byte[]) this.first, (String) this.second, this.enabled, (m4.c_2) this.onResult, composer, updatedFlags);
                return Z3.p_2.a;
            }
        }
    }
}
