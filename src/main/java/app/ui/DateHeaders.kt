// The talk list's day header, called from Java (DispatchLambda kind 5) with the composer and change bits last.
@file:JvmName("DateHeaders")

package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** The header for the list's first visible item; the settings carry no text, so it shows none. */
@Composable
fun DayHeader(list: n0.x_2, settings: DateSettings, composer: Composer, changed: Int) {
}
