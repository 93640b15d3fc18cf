// A part of the MediaComposables facade (each part holds the pieces of one area; the Java screens
// call them as MediaComposables members): a talk's avatar, the small loading spinner.
@file:JvmName("MediaComposables")
@file:JvmMultifileClass

package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import im.amika.core.Store

/**
 * A talk's round avatar of [size]: the first letter of its name on the accent colour, with a dot of
 * the colour of what the peer tells about being there, when [standing] is given.
 */
@Composable
fun talkItem(talk: Store.Talk, standing: Standing?, size: Int, composer: Composer, changed: Int) {
    val colors = AppColors.current
    Box(Modifier.size(size.dp)) {
        Box(Modifier.size(size.dp).clip(CircleShape).background(colors.accent), contentAlignment = Alignment.Center) {
            Text(TalkNameKt.displayName(talk).take(1).uppercase(), color = colors.onAccent)
        }
        if (standing != null) {
            Box(Modifier.size((size / 4).dp).clip(CircleShape).background(Color.fromPacked(standing.color)).align(Alignment.BottomEnd))
        }
    }
}

/** A small spinning ring of [size] in [tint], while something loads. */
@Composable
fun loadingIndicator(size: Int, changed: Int, tint: Long, composer: Composer) {
    CircularProgressIndicator(Modifier.size(size.dp), color = Color.fromPacked(tint))
}
