// Stand-in: androidx.compose.material3.SnackbarHostState under its short name: b is
// currentSnackbarData (a state), the static b(state, message) is showSnackbar(message), which puts
// the message up and returns at once (nothing times it out here).
package G0

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

open class t3_2 {
    @JvmField val b: MutableState<q3_2?> = mutableStateOf(null)

    companion object {
        @JvmStatic
        fun b(state: t3_2, message: String) {
            state.b.value = q3_2(state, message)
        }
    }
}
