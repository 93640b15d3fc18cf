// A screen of the controller, called from Java (DispatchLambda kind 0) with the composer and change bits last.
@file:JvmName("SyncScreens")

package app.sync

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** The screen's box; its state carries nothing to show. */
@Composable
fun Screen(state: ScreenState, modifier: V0.q_2, composer: Composer, changed: Int) {
    Box(modifier)
}
