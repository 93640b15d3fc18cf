/*
 * One callback class for five settings handlers, chosen by $id. Ids 0 and 1 take a Map and set the
 * state from MapComposablesKt.hasLocationPermission for the context, not from the map's entries.
 * Ids 2 to 4 take a Boolean, put it in the state first and then save a preference. Id 2 saves the
 * negated value under amika.hidesNotificationContent in the amika file. Ids 3 and 4 save direct
 * and autoMic in amika.calls. Every file is opened with mode 0 (Context.MODE_PRIVATE).
 */
package app.ui;

import android.content.Context;
import java.util.Map;

public final class PreferenceSaveCallback implements m4.c_2 {
    public final int $id;
    public final Context $context;
    public final J0.b0_2 this$0;

    public PreferenceSaveCallback(Context context, J0.b0_2 mutableState, int i) {
        this.$id = i;
        this.$context = context;
        this.this$0 = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$id) {
            case 0:
                n4.j_2.f((Map) obj, "it");
                J0.b0_2 mutableState = this.this$0;
                Boolean boolValueOf = Boolean.valueOf(MapComposablesKt.hasLocationPermission(this.$context));
                mutableState.setValue(boolValueOf);
                return Z3.p_2.a;
            case 1:
                n4.j_2.f((Map) obj, "it");
                J0.b0_2 mutableState2 = this.this$0;
                Boolean boolValueOf2 = Boolean.valueOf(MapComposablesKt.hasLocationPermission(this.$context));
                mutableState2.setValue(boolValueOf2);
                return Z3.p_2.a;
            case 2:
                boolean zBooleanValue = ((Boolean) obj).booleanValue();
                this.this$0.setValue(Boolean.valueOf(zBooleanValue));
                Context context = this.$context;
                n4.j_2.f(context, "context");
                // The value is negated because the key records hiding: a true argument saves
                // false. apply() writes in the background, after the state already shows the new
                // value.
                context.getSharedPreferences("amika", 0).edit().putBoolean("amika.hidesNotificationContent", !zBooleanValue).apply();
                return Z3.p_2.a;
            case 3:
                boolean zBooleanValue2 = ((Boolean) obj).booleanValue();
                this.this$0.setValue(Boolean.valueOf(zBooleanValue2));
                Context context2 = this.$context;
                n4.j_2.f(context2, "context");
                context2.getSharedPreferences("amika.calls", 0).edit().putBoolean("direct", zBooleanValue2).apply();
                return Z3.p_2.a;
            // Any id above 3 ends up here and saves autoMic.
            default:
                boolean zBooleanValue3 = ((Boolean) obj).booleanValue();
                this.this$0.setValue(Boolean.valueOf(zBooleanValue3));
                Context context3 = this.$context;
                n4.j_2.f(context3, "context");
                context3.getSharedPreferences("amika.calls", 0).edit().putBoolean("autoMic", zBooleanValue3).apply();
                return Z3.p_2.a;
        }
    }
}
