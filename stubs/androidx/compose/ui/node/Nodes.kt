// Part of the Compose stand-in: how a layout, a text or a control opens its node.
package androidx.compose.ui.node

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object Nodes {
    /** Opens a node keyed by key (kept from pass to pass), with modifier, runs body in it, closes it. */
    @JvmStatic
    inline fun <T> node(kind: String, key: Any, modifier: Modifier, body: (LayoutNode) -> T): T {
        val c = Composer.getCurrent()
        val n = c.enterNode(key, kind)
        n.updateModifier(modifier)
        val r = body(n)
        c.endNode()
        return r
    }

    /** Adds a leaf (a text, an image) to the current node. */
    @JvmStatic
    fun leaf(kind: String, modifier: Modifier): LayoutNode {
        val n = LayoutNode(kind)
        n.updateModifier(modifier)
        Composer.getCurrent().addLeaf(n)
        return n
    }

    /** Adds a text leaf. */
    @JvmStatic
    fun text(text: String, modifier: Modifier): LayoutNode {
        val n = leaf("text", modifier)
        n.text = text
        return n
    }
}

/** A modifier element that changes only layout or drawing: kept, and doing nothing here. */
open class InertElement(@JvmField val name: String, vararg args: Any?) : androidx.compose.ui.ModifierElement() {
    private val args: List<Any?> = args.toList()
    override fun equals(other: Any?): Boolean = other is InertElement && other.name == name && other.args == args
    override fun hashCode(): Int = name.hashCode() * 31 + args.hashCode()
    override fun toString(): String = "$name$args"
}

/** A modifier element that gives its node a semantic or a control. */
open class SemanticsElement(@JvmField val name: String, private val apply: (ControlSemantics) -> Unit) :
    androidx.compose.ui.ModifierElement(), SemanticsSource {
    override fun applySemantics(into: ControlSemantics) = apply(into)
    override fun toString(): String = name
}

/** modifier then an inert element. */
fun Modifier.inert(name: String, vararg args: Any?): Modifier = this.then(InertElement(name, *args))
