// Stand-in for androidx.compose.material.icons: the material icons the code names. Their vector
// data is not in the code, so each is a placeholder ImageVector carrying its name (an Icon shows
// it, labelled by its description or its name).
@file:JvmName("IconsKt")

package androidx.compose.material.icons

import androidx.compose.ui.graphics.vector.ImageVector

object Icons {
    object Filled
    object Outlined
    object Rounded
    object AutoMirrored {
        object Filled
        object Outlined
    }

    val Default: Filled get() = Filled
}

private val cache = HashMap<String, ImageVector>()

/** The placeholder icon named name, made once. */
@Synchronized
fun materialIcon(name: String): ImageVector = cache.getOrPut(name) { app.vector.VectorIcon.placeholder(name) }
