package app.ui

import app.sync.ChatLambda

/** Pointer-input block that installs a gesture detector driven by [onGesture]. */
class GesturePointerInput(
    val onGesture: m4.c_2,
) : suspend (n1.C_2) -> Unit {

    override suspend fun invoke(scope: n1.C_2) {
        // The two nulls are passed as they are; the handler also receives scope.
        j0.p1_2.d(scope, null, null, ChatLambda(onGesture, 28, scope))
    }
}
