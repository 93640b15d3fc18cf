@file:JvmName("CommonWidgets")

package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.Composables
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Two pieces that ConfigurableComposable's kinds 0 and 4 show, taking the composer and their change
// bits last as the Java calls them (a pass composes every call in full and does not read them).
// Nothing in the first commit holds their bodies; they are written from that call alone.

/** A label and its value in a row (modifier on the row); tapping the value hands it to onClick. */
@Composable
fun labeledValue(label: String, value: String, modifier: Modifier, onClick: Function1<String, *>, composer: Composer, changed: Int, defaults: Int) {
    Row(modifier) {
        Text(label)
        Text(value, Modifier.padding(start = 8.dp).clickable { onClick(value) })
    }
}

/**
 * A frame (modifier on it) around content, scrolled by the two scroll states given; nothing is
 * laid out or dragged here, so the states are taken as given.
 */
@Composable
fun framedContent(modifier: Modifier, vertical: j0.J0_2, horizontal: j0.J0_2, content: Any, composer: Composer, changed: Int, defaults: Int) {
    Box(modifier) { Composables.call(content) }
}
