/*
 * Deferred call that delivers a stored int through m4.a_2's b() or through invoke. Kinds 0, 1 and
 * 2 box the int and pass it to a Function1, while the default branch passes it to i() on a
 * J0.f0_2.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IntCallback implements m4.a_2 {
    @Override
    public final Object b() {
        return invoke();
    }

    public final int kind;
    public final Object callback;
    public final int value;

    /**
     * The value comes before the kind here; a kind of 3 or more from this constructor reaches the
     * default branch, which casts the Function1 to J0.f0_2.
     */
    public IntCallback(int i, int i2, Function1 function1) {
        this.kind = i2;
        this.callback = function1;
        this.value = i;
    }

    /**
     * Always yields kind 3, the only kind built with a J0.f0_2 target.
     */
    public IntCallback(int i, J0.f0_2 progressState) {
        this.kind = 3;
        this.value = i;
        this.callback = progressState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Integer num = Integer.valueOf(this.value);
                ((Function1) this.callback).invoke(num);
                return Unit.INSTANCE;
            case 1:
                Integer num2 = Integer.valueOf(this.value);
                ((Function1) this.callback).invoke(num2);
                return Unit.INSTANCE;
            case 2:
                Integer num3 = Integer.valueOf(this.value);
                ((Function1) this.callback).invoke(num3);
                return Unit.INSTANCE;
            default:
                ((J0.f0_2) this.callback).i(this.value);
                return Unit.INSTANCE;
        }
    }
}
