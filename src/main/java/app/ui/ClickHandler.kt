// The preview of a shared place in a letter, called from Java with the composer and change bits last.
@file:JvmName("ClickHandlerKt")

package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import im.amika.core.GeoPoint

/** The place's coordinates and its label, marked while it is shared live. */
@Composable
fun locationPreview(point: GeoPoint, image: ByteArray?, live: Boolean, label: String?, composer: Composer, changed: Int) {
    Column(Modifier.padding(8.dp)) {
        if (label != null) Text(label)
        Text("${point.lat}, ${point.lon}")
        if (live) Text("Live")
    }
}
