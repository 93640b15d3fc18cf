// Stand-in for androidx.compose.ui.node.LayoutNode: the node a layout, a text or a control opens in
// the plain Compose stand-in. It measures and draws nothing; it keeps what a run needs to print the
// screen as text and to press a control by its label: its text, its content description, and the
// click, toggle and edit handlers its modifier carries.
package androidx.compose.ui.node

import androidx.compose.ui.Modifier

class LayoutNode(@JvmField var kind: String) {
    @JvmField val children: ArrayList<LayoutNode> = ArrayList()
    @JvmField var text: String? = null
    /** A text's colour, as the screen gives it. */
    @JvmField var color: androidx.compose.ui.graphics.Color? = null
    @JvmField var description: String? = null
    @JvmField var modifier: Modifier = Modifier
    @JvmField var measurePolicy: Any? = null
    @JvmField var compositeKeyHash: Int = 0
    @JvmField var locals: Any? = null
    /** Its density (compiled callers read it as t_3); nothing is measured, so it stays at 1. */
    @JvmField var t_3: O1.b_2 = O1.c_2(1f, 1f)

    // What a run can do with the node (filled from the modifier, or by a material control).
    @JvmField var role: String? = null
    @JvmField var enabled: Boolean = true
    @JvmField var onClick: (() -> Unit)? = null
    @JvmField var onLongClick: (() -> Unit)? = null
    @JvmField var checked: Boolean? = null
    @JvmField var onCheckedChange: ((Boolean) -> Unit)? = null
    /** For a text field: its current text and what it calls with a new one. */
    @JvmField var editText: String? = null
    @JvmField var onTextChange: ((String) -> Unit)? = null
    /** For a dialog, sheet or menu: what dismissing it (back, a tap outside) calls. */
    @JvmField var onDismiss: (() -> Unit)? = null
    /** An enabled BackHandler's action (a "back" leaf). */
    @JvmField var onBack: (() -> Unit)? = null
    /** Set while the node is drawn hidden (alpha 0, not visible): printed and pressed all the same. */
    @JvmField var hidden: Boolean = false

    private var fromModifier: ControlSemantics? = null
    private var own: ControlSemantics? = null

    constructor() : this("layout")

    /** Sets the node's modifier and takes the controls and semantics it carries. */
    fun updateModifier(m: Modifier) {
        modifier = m
        val found = ControlSemantics()
        m.foldIn(Unit) { _, element ->
            if (element is SemanticsSource) element.applySemantics(found)
        }
        fromModifier = found
        refresh()
    }

    /** Sets what a material control (Button, Switch, TextField...) does, beside its modifier. */
    fun setControl(role: String?, onClick: (() -> Unit)?, enabled: Boolean = true) {
        val s = own ?: ControlSemantics().also { own = it }
        s.role = role
        s.onClick = onClick
        s.enabled = enabled
        refresh()
    }

    fun setToggle(checked: Boolean, onChange: ((Boolean) -> Unit)?, enabled: Boolean = true) {
        val s = own ?: ControlSemantics().also { own = it }
        s.checked = checked
        s.onCheckedChange = onChange
        s.enabled = enabled
        if (s.role == null) s.role = "Toggle"
        refresh()
    }

    fun setEdit(text: String, onChange: ((String) -> Unit)?, enabled: Boolean = true) {
        val s = own ?: ControlSemantics().also { own = it }
        s.editText = text
        s.onTextChange = onChange
        s.enabled = enabled
        if (s.role == null) s.role = "TextField"
        refresh()
    }

    private fun refresh() {
        val a = own
        val b = fromModifier
        role = a?.role ?: b?.role
        onClick = a?.onClick ?: b?.onClick
        onLongClick = a?.onLongClick ?: b?.onLongClick
        checked = a?.checked ?: b?.checked
        onCheckedChange = a?.onCheckedChange ?: b?.onCheckedChange
        editText = a?.editText ?: b?.editText
        onTextChange = a?.onTextChange ?: b?.onTextChange
        enabled = (a?.enabled ?: true) && (b?.enabled ?: true)
        if (b?.description != null) description = b.description
        if (b?.text != null && text == null) text = b.text
        hidden = b?.hidden ?: false
    }

    val isControl: Boolean
        get() = onClick != null || onLongClick != null || onCheckedChange != null || onTextChange != null

    /** The label a run presses the node by: its own description, else the texts inside it. */
    val label: String
        get() {
            val parts = ArrayList<String>()
            description?.let { if (it.isNotEmpty()) parts.add(it) }
            text?.let { if (it.isNotEmpty()) parts.add(it) }
            if (parts.isEmpty()) collectTexts(this, parts, top = true)
            return parts.joinToString(" ")
        }

    override fun toString(): String = "LayoutNode($kind, ${label.take(40)})"

    companion object {
        private fun collectTexts(n: LayoutNode, out: MutableList<String>, top: Boolean) {
            if (!top) {
                n.text?.let { if (it.isNotEmpty()) out.add(it) }
                if (n.text == null) n.description?.let { if (it.isNotEmpty()) out.add(it) }
            }
            for (c in n.children) collectTexts(c, out, false)
        }
    }
}

/** What one node's modifier says a run can do with it. */
class ControlSemantics {
    @JvmField var role: String? = null
    @JvmField var enabled: Boolean? = null
    @JvmField var onClick: (() -> Unit)? = null
    @JvmField var onLongClick: (() -> Unit)? = null
    @JvmField var checked: Boolean? = null
    @JvmField var onCheckedChange: ((Boolean) -> Unit)? = null
    @JvmField var editText: String? = null
    @JvmField var onTextChange: ((String) -> Unit)? = null
    @JvmField var description: String? = null
    @JvmField var text: String? = null
    @JvmField var hidden: Boolean? = null
}

/** A modifier element that gives its node a control or a semantic (clickable, toggleable, contentDescription...). */
interface SemanticsSource {
    fun applySemantics(into: ControlSemantics)
}
