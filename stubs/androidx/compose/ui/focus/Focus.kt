// Stand-in for androidx.compose.ui.focus: focus and its requests. Nothing takes focus on a screen
// that is not drawn: clearing focus and requesting it do nothing, a focus state is unfocused.
@file:JvmName("FocusKt")

package androidx.compose.ui.focus

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.inert

interface FocusManager {
    fun clearFocus(force: Boolean = false)
    fun moveFocus(focusDirection: Int): Boolean = false
}

/** The focus manager a composition provides: nothing holds focus, so clearing it does nothing. */
open class PlainFocusManager : app.focus.FocusControl {
    override fun clearFocus(force: Boolean) {}
}

interface FocusState {
    val isFocused: Boolean
    val hasFocus: Boolean
    val isCaptured: Boolean
}

open class FocusRequester {
    fun requestFocus() {}
    fun freeFocus(): Boolean = true
    fun captureFocus(): Boolean = false
}

fun Modifier.focusRequester(focusRequester: FocusRequester): Modifier = inert("focusRequester", focusRequester)
fun Modifier.onFocusChanged(onFocusChanged: (FocusState) -> Unit): Modifier = inert("onFocusChanged", onFocusChanged)
fun Modifier.focusable(enabled: Boolean = true): Modifier = inert("focusable", enabled)
