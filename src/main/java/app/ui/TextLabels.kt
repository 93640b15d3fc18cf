// A plain text label of the screens, called from Java with the composer and change bits last.
@file:JvmName("TextLabels")

package app.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** Shows its text. */
@Composable
fun TextView(text: String, composer: Composer, changed: Int) {
    Text(text)
}
