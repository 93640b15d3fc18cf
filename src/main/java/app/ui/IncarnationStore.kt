// The app's small marks drawn in a tint (the talk tabs', the saved letters' and the attachment
// frame's): the Java screens call them with the size, their change and default bits, the tint and
// the composer; a size left to its default (0) is 24.
@file:JvmName("IncarnationStore")

package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

@Composable
private fun mark(name: String, size: Int, tint: Long) =
    DrawIcon(ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f).build(), if (size > 0) size else 24, Color.fromPacked(tint))

/** The mark of a group talk. */
@Composable
fun GroupsIcon(size: Int, changed: Int, defaults: Int, tint: Long, composer: Composer) = mark("Groups", size, tint)

/** The mark of a public channel. */
@Composable
fun GlobeIcon(size: Int, changed: Int, defaults: Int, tint: Long, composer: Composer) = mark("Globe", size, tint)

/** The mark of the favourites. */
@Composable
fun FavoritesIcon(size: Int, changed: Int, defaults: Int, tint: Long, composer: Composer) = mark("Favorites", size, tint)

/** A hexagon's outline. */
@Composable
fun hexagonOutlineIcon(size: Int, changed: Int, defaults: Int, tint: Long, composer: Composer) = mark("Hexagon", size, tint)

/** The frame of an attached file. */
@Composable
fun AttachedFrame(size: Int, changed: Int, defaults: Int, tint: Long, composer: Composer) = mark("Attached", size, tint)
