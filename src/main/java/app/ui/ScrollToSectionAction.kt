package app.ui

import androidx.compose.foundation.lazy.grid.LazyGridState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** An emoji tab's action: scrolls the grid to its section's heading, past the recents' cells. */
class ScrollToSectionAction(
    private val scope: CoroutineScope,
    private val gridState: LazyGridState,
    private val sectionIndex: Int,
    private val recentsCells: Int,
) : () -> Unit {
    override fun invoke() {
        scope.launch { gridState.scrollToItem(recentsCells + sectionIndex) }
    }
}
