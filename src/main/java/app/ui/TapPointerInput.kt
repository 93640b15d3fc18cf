package app.ui

/** Pointer-input block that installs a gesture detector driven by [onTap]. */
class TapPointerInput(
    val onTap: m4.a_2,
) : suspend (n1.C_2) -> Unit {

    override suspend fun invoke(scope: n1.C_2) {
        // A new OffsetThresholdAction wrapping onTap is built each time this block runs.
        ui.scroll.N_2.f(scope, null, OffsetThresholdAction(onTap, 1))
    }
}
