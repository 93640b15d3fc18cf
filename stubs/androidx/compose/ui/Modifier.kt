// Stand-in for androidx.compose.ui.Modifier: an ordered chain of elements. Layout, drawing and
// gesture elements are kept but do nothing; the ones that carry a control or a semantic (clickable,
// toggleable, contentDescription) tell the node they are set on (see LayoutNode).
@file:JvmName("ModifierKt")

package androidx.compose.ui

interface Modifier {
    infix fun then(other: Modifier): Modifier =
        if (other is EmptyModifierFace || other === Modifier) this else CombinedModifier(this, other)

    fun <R> foldIn(initial: R, operation: (R, Element) -> R): R

    fun any(predicate: (Element) -> Boolean): Boolean

    fun all(predicate: (Element) -> Boolean): Boolean

    interface Element : Modifier {
        override fun <R> foldIn(initial: R, operation: (R, Element) -> R): R = operation(initial, this)
        override fun any(predicate: (Element) -> Boolean): Boolean = predicate(this)
        override fun all(predicate: (Element) -> Boolean): Boolean = predicate(this)
    }

    /** The empty modifier (Modifier.Companion). */
    companion object : Modifier, UiModifiers.ModifierCompanion, EmptyModifierFace {
        override fun then(other: Modifier): Modifier = other
        override fun <R> foldIn(initial: R, operation: (R, Element) -> R): R = initial
        override fun any(predicate: (Element) -> Boolean): Boolean = false
        override fun all(predicate: (Element) -> Boolean): Boolean = true
        override fun toString(): String = "Modifier"
    }
}

/** The modifier as one of the stand-in's own (a Modifier under every name the code uses). */
fun faces(m: Modifier): app.modifier.Modifier = m as? app.modifier.Modifier ?: CombinedModifier(m, Modifier)

/** Marks the empty modifier under each of its names. */
interface EmptyModifierFace

class CombinedModifier(private val outer: Modifier, private val inner: Modifier) : Modifier, app.modifier.Modifier {
    override fun <R> foldIn(initial: R, operation: (R, Modifier.Element) -> R): R =
        inner.foldIn(outer.foldIn(initial, operation), operation)

    override fun any(predicate: (Modifier.Element) -> Boolean): Boolean = outer.any(predicate) || inner.any(predicate)

    override fun all(predicate: (Modifier.Element) -> Boolean): Boolean = outer.all(predicate) && inner.all(predicate)

    override fun equals(other: Any?): Boolean =
        other is CombinedModifier && outer == other.outer && inner == other.inner

    override fun hashCode(): Int = outer.hashCode() + 31 * inner.hashCode()
}

/** Base of every element this stand-in makes: it is a Modifier under all the names the code uses. */
abstract class ModifierElement : Modifier.Element, app.modifier.Modifier
