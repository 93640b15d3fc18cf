// Stand-in for androidx.compose.ui.semantics: roles and the semantics modifier. A
// contentDescription set here labels the node for ComposeHost; the rest is kept and unused.
@file:JvmName("SemanticsModifierKt")

package androidx.compose.ui.semantics

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.SemanticsElement

class Role private constructor(private val name: String) {
    override fun toString(): String = name

    companion object {
        @JvmField val Button = Role("Button")
        @JvmField val Checkbox = Role("Checkbox")
        @JvmField val Switch = Role("Switch")
        @JvmField val RadioButton = Role("RadioButton")
        @JvmField val Tab = Role("Tab")
        @JvmField val Image = Role("Image")
        @JvmField val DropdownList = Role("DropdownList")
    }
}

/** What a semantics block sets on its node. */
open class SemanticsPropertyReceiver {
    @JvmField val values: MutableMap<String, Any?> = LinkedHashMap()
}

var SemanticsPropertyReceiver.contentDescription: String
    get() = values["contentDescription"] as? String ?: ""
    set(value) {
        values["contentDescription"] = value
    }

var SemanticsPropertyReceiver.role: Role
    get() = values["role"] as? Role ?: Role.Button
    set(value) {
        values["role"] = value
    }

var SemanticsPropertyReceiver.testTag: String
    get() = values["testTag"] as? String ?: ""
    set(value) {
        values["testTag"] = value
    }

fun SemanticsPropertyReceiver.heading() {
    values["heading"] = true
}

fun SemanticsPropertyReceiver.invisibleToUser() {
    values["invisibleToUser"] = true
}

/**
 * mergeDescendants is ignored here, so descendants' semantics are never merged into this node,
 * unlike Compose, which merges them when it is true.
 */
fun Modifier.semantics(mergeDescendants: Boolean = false, properties: SemanticsPropertyReceiver.() -> Unit): Modifier {
    val r = A1.k_2().apply(properties)
    return then(SemanticsElement("semantics") { s ->
        (r.values["contentDescription"] as? String)?.let { s.description = it }
        (r.values["role"] as? Role)?.let { s.role = it.toString() }
    })
}

/**
 * This only applies properties like semantics does and leaves descendants' semantics in place,
 * unlike Compose, which clears every descendant's semantics first.
 */
fun Modifier.clearAndSetSemantics(properties: SemanticsPropertyReceiver.() -> Unit): Modifier = semantics(false, properties)
