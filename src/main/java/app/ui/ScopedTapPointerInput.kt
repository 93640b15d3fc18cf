package app.ui

import app.sync.ChatLambda2

/** Pointer-input block whose gesture handler also receives the pointer scope. */
class ScopedTapPointerInput(
    val onGesture: m4.c_2,
) : suspend (n1.C_2) -> Unit {

    override suspend fun invoke(scope: n1.C_2) {
        // The handler also gets this pointer scope, unlike TapPointerInput.
        ui.scroll.N_2.f(scope, null, ChatLambda2(onGesture, 4, scope))
    }
}
