/*
 * Runs one of three composables again with a stored argument, value and changed number, chosen by
 * kind: ActionIcon for 0, CountIcon for 1, and showNodeDetails for any other kind.
 */
package app.ui;

import org.json.JSONObject;

public final class RecomposeDispatch implements m4.e_2 {
    public final int kind;
    public final Object arg;
    public final int value;
    public final int changed;

    /**
     * This constructor always sets kind 1, the CountIcon path, with number as the argument.
     */
    public RecomposeDispatch(Integer number, int value, int changed) {
        this.kind = 1;
        this.arg = number;
        this.value = value;
        this.changed = changed;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        int updated;
        int kind = this.kind;
        J0.p_2 composer = (J0.p_2) obj;
        Integer integer = (Integer) obj2;
        switch (kind) {
            case 0:
                integer.intValue();
                updated = J0.d_2.d0(this.changed | 1);
                IconsKt.ActionIcon(this.value, (m4.a_2) this.arg, composer, updated);
                return Z3.p_2.a;
            case 1:
                integer.getClass();
                // In kind 1 it is value, not changed, that gets the low bit and goes through d0,
                // while changed is passed on as a separate last argument.
                updated = J0.d_2.d0(this.value | 1);
                IconsKt.CountIcon((Integer) this.arg, composer, updated, this.changed);
                return Z3.p_2.a;
            default:
                integer.intValue();
                updated = J0.d_2.d0(this.changed | 1);
                // Here arg must be a JSONObject, and in kind 0 an m4.a_2; any other type throws
                // ClassCastException.
                InviteScreensKt.showNodeDetails(this.value, (JSONObject) this.arg, composer, updated);
                return Z3.p_2.a;
        }
    }

    /**
     * This is the general constructor: kind picks the branch, and arg must match the type that
     * branch casts it to.
     */
    public RecomposeDispatch(Object obj, int value, int changed, int kind) {
        this.kind = kind;
        this.value = value;
        this.arg = obj;
        this.changed = changed;
    }
}
