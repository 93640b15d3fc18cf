// Part of the Compose stand-in (no Compose class): what a run or a test uses to see and work the
// screens: the texts and controls that the live compositions show, in the order shown, printed as
// text; a control pressed by its label; a text field typed into by its label.
package androidx.compose.ui.platform

import androidx.compose.runtime.Composition
import androidx.compose.ui.node.LayoutNode

object ComposeHost {
    /** The compositions alive now (a ComposeView's, an activity's), oldest first. */
    @JvmStatic
    fun compositions(): List<Composition> = Composition.active()

    /**
     * The screen as text, one line per text or control, indented by nesting: a text as it reads, a
     * clickable as [label], a toggle as [x] label or [ ] label, a text field as [label: text].
     */
    @JvmStatic
    fun screenText(): String {
        val sb = StringBuilder()
        for (c in compositions()) print(c.composer.rootNode, 0, sb)
        return sb.toString()
    }

    /** Every control shown now, in the order shown. */
    @JvmStatic
    fun controls(): List<LayoutNode> {
        val out = ArrayList<LayoutNode>()
        for (c in compositions()) collect(c.composer.rootNode, out)
        return out
    }

    /** Every text shown now, in the order shown. */
    @JvmStatic
    fun texts(): List<String> {
        val out = ArrayList<String>()
        for (c in compositions()) texts(c.composer.rootNode, out)
        return out
    }

    /**
     * Presses the first control whose label is label (else the first whose label holds it): a
     * click, or a toggle's flip. Throws when there is none, or when it is disabled.
     */
    @JvmStatic
    fun press(label: String) {
        val n = find(label) { it.onClick != null || it.onCheckedChange != null }
        check(n.enabled) { "\"$label\" is disabled\n${screenText()}" }
        val click = n.onClick
        if (click != null) click() else n.onCheckedChange!!(!(n.checked ?: false))
    }

    /** Long-presses the first control labelled label. */
    @JvmStatic
    fun longPress(label: String) {
        val n = find(label) { it.onLongClick != null }
        n.onLongClick!!()
    }

    /** Types text into the text field labelled label (its label, placeholder or current text): it gets text as its new value. */
    @JvmStatic
    fun type(label: String, text: String) {
        val n = find(label) { it.onTextChange != null }
        check(n.enabled) { "\"$label\" is disabled\n${screenText()}" }
        SoftKeyboard.shown.value = true
        n.onTextChange!!(text)
    }

    /** Dismisses the innermost dialog, sheet or menu shown (as back or a tap outside it would). */
    @JvmStatic
    fun dismiss() {
        val all = ArrayList<LayoutNode>()
        for (c in compositions()) dismissable(c.composer.rootNode, all)
        val top = all.lastOrNull() ?: throw IllegalStateException("No dialog, sheet or menu is shown:\n${screenText()}")
        top.onDismiss!!()
    }

    /**
     * A back press: the innermost dialog, sheet or menu shown is dismissed; else the enabled
     * BackHandler composed last runs. Throws when neither is there.
     */
    @JvmStatic
    fun back() {
        val open = ArrayList<LayoutNode>()
        for (c in compositions()) dismissable(c.composer.rootNode, open)
        open.lastOrNull()?.let { it.onDismiss!!(); return }
        val handlers = ArrayList<LayoutNode>()
        for (c in compositions()) backHandlers(c.composer.rootNode, handlers)
        val top = handlers.lastOrNull() ?: throw IllegalStateException("Nothing handles back:\n${screenText()}")
        top.onBack!!()
    }

    private fun backHandlers(n: LayoutNode, out: MutableList<LayoutNode>) {
        if (n.onBack != null) out.add(n)
        for (c in n.children) backHandlers(c, out)
    }

    private fun dismissable(n: LayoutNode, out: MutableList<LayoutNode>) {
        if (n.onDismiss != null) out.add(n)
        for (c in n.children) dismissable(c, out)
    }

    /** Runs now the passes that state writes asked for (what the main looper would run next). */
    @JvmStatic
    fun settle() {
        for (c in compositions()) if (c.hasPendingPass) c.recompose()
    }

    private fun find(label: String, wanted: (LayoutNode) -> Boolean): LayoutNode {
        val all = controls().filter(wanted)
        return all.firstOrNull { it.label == label || it.editText == label }
            ?: all.firstOrNull { it.label.contains(label) }
            ?: throw IllegalArgumentException("No control \"$label\" on the screen:\n${screenText()}")
    }

    private fun collect(n: LayoutNode, out: MutableList<LayoutNode>) {
        if (n.isControl) out.add(n)
        for (c in n.children) collect(c, out)
    }

    private fun texts(n: LayoutNode, out: MutableList<String>) {
        n.text?.let { out.add(it) }
        for (c in n.children) texts(c, out)
    }

    private fun print(n: LayoutNode, depth: Int, sb: StringBuilder) {
        var inner = depth
        val line: String? = when {
            n.onTextChange != null -> "[${n.label}: ${n.editText ?: ""}]"
            n.onCheckedChange != null && n.onClick == null -> "[${if (n.checked == true) "x" else " "}] ${n.label}"
            n.isControl -> "[${n.label}]"
            n.text != null -> n.text
            n.description != null && n.kind == "image" -> "(${n.description})"
            else -> null
        }
        if (line != null) {
            repeat(depth) { sb.append("  ") }
            sb.append(line)
            if (!n.enabled) sb.append(" (disabled)")
            sb.append('\n')
            inner = depth + 1
            // A control's label already holds the texts inside it; nested controls still show.
            if (n.isControl) {
                for (c in n.children) printControlsOnly(c, inner, sb)
                return
            }
        }
        for (c in n.children) print(c, inner, sb)
    }

    private fun printControlsOnly(n: LayoutNode, depth: Int, sb: StringBuilder) {
        if (n.isControl) {
            print(n, depth, sb)
            return
        }
        for (c in n.children) printControlsOnly(c, depth, sb)
    }
}
