// Stand-in for androidx.compose.foundation.layout's Box, Column, Row, Spacer and
// BoxWithConstraints: each opens a node and runs its content in it, in order; nothing is measured
// or placed.
@file:JvmName("LayoutsKt")

package androidx.compose.foundation.layout

import androidx.compose.runtime.internal.Composables
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Nodes
import androidx.compose.ui.node.inert
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

interface BoxScope {
    fun Modifier.align(alignment: Alignment): Modifier = this.inert("align", alignment)
    fun Modifier.matchParentSize(): Modifier = this.inert("matchParentSize")
}

interface ColumnScope {
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = this.inert("weight", weight, fill)
    fun Modifier.align(alignment: Alignment.Horizontal): Modifier = this.inert("align", alignment)
}

interface RowScope {
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = this.inert("weight", weight, fill)
    fun Modifier.align(alignment: Alignment.Vertical): Modifier = this.inert("align", alignment)
    fun Modifier.alignByBaseline(): Modifier = this.inert("alignByBaseline")
}

interface BoxWithConstraintsScope : BoxScope {
    val constraints: Constraints
    val minWidth: Dp
    val maxWidth: Dp
    val minHeight: Dp
    val maxHeight: Dp
}

/** The scopes the Kotlin face hands its content (the Java face's instances). */
internal val BoxScopeObject: BoxScope get() = b_2.a
internal val ColumnScopeObject: ColumnScope get() = m0.w_2.a
internal val RowScopeObject: RowScope get() = m0.V_2.a

fun Box(
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    propagateMinConstraints: Boolean = false,
    content: BoxScope.() -> Unit,
) {
    Nodes.node("box", content.javaClass, modifier) { Composables.call(content, BoxScopeObject) }
}

fun Box(modifier: Modifier) {
    Nodes.leaf("box", modifier)
}

fun Column(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: ColumnScope.() -> Unit,
) {
    Nodes.node("column", content.javaClass, modifier) { Composables.call(content, ColumnScopeObject) }
}

fun Row(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    content: RowScope.() -> Unit,
) {
    Nodes.node("row", content.javaClass, modifier) { Composables.call(content, RowScopeObject) }
}

fun Spacer(modifier: Modifier) {
    Nodes.leaf("spacer", modifier)
}

/** Nothing is measured: content sees the constraints of a phone screen in portrait (411 x 891). */
fun BoxWithConstraints(
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    propagateMinConstraints: Boolean = false,
    content: BoxWithConstraintsScope.() -> Unit,
) {
    boxWithConstraints(modifier, content)
}

/** BoxWithConstraints in either face: content gets the constraints of a phone screen in portrait. */
fun boxWithConstraints(modifier: Modifier, content: Any?) {
    Nodes.node("box", content?.javaClass ?: Unit, modifier) {
        Composables.call(content, m0.t_2(Constraints(0, 411, 0, 891)))
    }
}
