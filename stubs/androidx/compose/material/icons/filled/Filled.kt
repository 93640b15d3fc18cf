// Stand-in for androidx.compose.material.icons.filled: the filled icons the code names, as
// placeholders carrying their names (see Icons.kt).
@file:JvmName("FilledIconsKt")

package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.materialIcon
import androidx.compose.ui.graphics.vector.ImageVector

val Icons.Filled.Share: ImageVector get() = materialIcon("Filled.Share")
val Icons.Filled.CheckCircle: ImageVector get() = materialIcon("Filled.CheckCircle")
val Icons.Filled.MoreVert: ImageVector get() = materialIcon("Filled.MoreVert")
val Icons.Filled.Warning: ImageVector get() = materialIcon("Filled.Warning")
val Icons.Filled.LocationOn: ImageVector get() = materialIcon("Filled.LocationOn")
val Icons.Filled.Navigation: ImageVector get() = materialIcon("Filled.Navigation")
