package app.ui;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

import lang.UnitValue;

/**
 * Each kind writes a fixed pair of values. Kinds other than 0 and 1 store null in both states, so
 * readers of these states must accept null.
 */
public final class StateResetAction2 implements m4.a_2 {
    public final int kind;
    public final MutableState visible;
    public final MutableState loading;

    public StateResetAction2(MutableState mutableState, MutableState mutableState2, int i) {
        this.kind = i;
        this.visible = mutableState;
        this.loading = mutableState2;
    }

    @Override
    public final Object b() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                this.visible.setValue(Boolean.FALSE);
                Boolean bool = Boolean.TRUE;
                // Kind 0 hides and then marks loading, in that order.
                this.loading.setValue(bool);
                return UnitValue.INSTANCE;
            }
            case 1:
                this.visible.setValue(null);
                this.loading.setValue(Boolean.FALSE);
                return UnitValue.INSTANCE;
            default:
                this.visible.setValue(null);
                this.loading.setValue(null);
                return UnitValue.INSTANCE;
        }
    }
}
