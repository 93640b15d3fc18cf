/*
 * Builds a ZoomDragHandler over the caller's scale and offset states and runs it in the given
 * scope through Transitions.runIn.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import n1.Scope
import q3.Transitions

class ValueCollector(
    private val scale: MutableState<Float>,
    private val offset: MutableState<Offset>
) {
    suspend operator fun invoke(scope: Scope) {
        val job7Handler = ZoomDragHandler(scale, offset)
        Transitions.runIn(scope, job7Handler)
    }
}
