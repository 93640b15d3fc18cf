package app.ui

import a1.h_2
import ui.scroll.p1_2
import n1.C_2

internal suspend fun TargetDispatcher(
    source: h_2,
    target: C_2
) {
    val f_ = ViewActionHandler(source, 3)
    // Both middle arguments are null; only target and the handler wrapping source are passed.
    p1_2.d(target, null, null, f_)
}
