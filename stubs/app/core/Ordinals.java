// Stands in for R8's unboxed enum ordinal helper under the invented name app.core.Ordinals (see
// t.p_2.i).
package app.core;

public final class Ordinals {
    private Ordinals() {
    }

    public static int indexOf(int value) {
        return t.p_2.i(value);
    }
}
