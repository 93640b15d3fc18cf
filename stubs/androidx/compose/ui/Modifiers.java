// Part of the Compose stand-in: what the Java faces' modifier functions build. A layout, drawing or
// gesture modifier is kept in the chain as an inert element (nothing is measured or drawn); every
// result is a Modifier under all the names the code gives it.
package androidx.compose.ui;

import androidx.compose.ui.node.InertElement;

public final class Modifiers {
    private Modifiers() {
    }

    /** m (the empty modifier when null) then element. */
    public static app.modifier.Modifier then(Object m, Modifier element) {
        Modifier base = m instanceof Modifier ? (Modifier) m : Modifier.Companion;
        return ModifierKt.faces(base.then(element));
    }

    /** m then an inert element named name. */
    public static app.modifier.Modifier inert(Object m, String name, Object... args) {
        return then(m, new InertElement(name, args));
    }

    /** The modifier a Java face got, or the empty one (for a defaulted or null parameter). */
    public static app.modifier.Modifier orEmpty(Object m) {
        return ModifierKt.faces(m instanceof Modifier ? (Modifier) m : Modifier.Companion);
    }
}
