// Stand-in: the Compose foundation internals that the i0 gesture functions write to: a holder of the
// latest pointer state, and the press it records (where the finger went down).
package i0

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset

open class StateHolder {
    val state: MutableState<Any?> = mutableStateOf(null)
}

open class Press(val position: Offset)
