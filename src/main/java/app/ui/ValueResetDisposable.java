/*
 * On dispose, hands callback a value chosen by kind: Boolean.FALSE for kind 0, an empty string for
 * kind 1, and Integer 0 for any other kind.
 */
package app.ui;

public final class ValueResetDisposable implements J0.I_2 {

    public final int kind;

    public final m4.c_2 callback;

    public ValueResetDisposable(int i, m4.c_2 callback) {
        this.kind = i;
        this.callback = callback;
    }

    @Override
    public final void dispose() {
        switch (kind) {
            case 0: {
                // The value passed is FALSE, whatever the local's name says.
                Boolean valueTrue = Boolean.FALSE;
                callback.invoke(valueTrue);
                return;
            }
            case 1: {
                callback.invoke("");
                return;
            }
            default: {
                Integer zero = 0;
                callback.invoke(zero);
                return;
            }
        }
    }
}
