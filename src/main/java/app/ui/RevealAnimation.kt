/*
 * Animates the stack offset from its start to 0, or on commit to 1, after which it marks
 * selection, removes the last entry and resets the offset.
 */
package app.ui

import androidx.compose.animation.core.animate

internal suspend fun revealAnimation(visible: Boolean, from: Float, state: StackState) {
    if (!visible) {
        animateValue(from, 0f) { state.setOffset(it) }
        return
    }
    animateValue(from, 1f) {
        state.setOffset(it)
    }
    state.selected.value = true
    state.removeLast()
    state.setOffset(0f)
}

private suspend fun animateValue(from: Float, to: Float, onValue: (Float) -> Unit) =
    animate(from, to) { value, _ -> onValue(value) }
