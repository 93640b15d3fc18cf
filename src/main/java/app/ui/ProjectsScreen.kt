// The storage panel's divider between its rows (StatsPanel), called with its change bits and the composer.
@file:JvmName("ProjectsScreenKt")

package app.ui

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** A thin line between two rows. */
@Composable
fun RowDivider(changed: Int, composer: Composer) {
    HorizontalDivider(color = AppColors.current.muted.copy(alpha = 0.2f))
}
