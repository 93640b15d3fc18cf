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

    /** Adds a text leaf for an annotated text: each link in it is a control of its own, whose tap calls the link's listener. */
    @JvmStatic
    fun annotatedText(text: CharSequence, modifier: Modifier): LayoutNode {
        val n = text(text.toString(), modifier)
        if (text !is androidx.compose.ui.text.AnnotatedString) return n
        for (r in text.annotations.distinctBy { it.start to it.end }) {
            val link = r.item as? C1.k_2 ?: continue
            @Suppress("UNCHECKED_CAST")
            val listener = link.linkInteractionListener as? (Any?) -> Any? ?: continue
            n.children.add(LayoutNode("link").apply {
                this.text = text.text.substring(r.start, r.end)
                setControl("Link", { listener(link) })
            })
        }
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
