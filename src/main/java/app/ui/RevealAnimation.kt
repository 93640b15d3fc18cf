package app.ui

internal suspend fun revealAnimation(visible: Boolean, from: Float, state: StackState) {
    if (!visible) {
        animateValue(from, 0f) { state.setOffset(it) }
        return
    }
    animateValue(from, 1f) {
        state.setOffset(it)
    }
    // Runs only if the reveal animation finished without being cancelled.
    state.selected.value = true
    state.removeLast()
    state.setOffset(0f)
}
