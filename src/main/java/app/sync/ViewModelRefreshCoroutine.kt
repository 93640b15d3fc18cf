/*
 * Runs clearPortrait for the view model on the IO dispatcher and suspends until it finishes.
 */
package app.sync

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** viewModelRefresh */
suspend fun viewModelRefreshCoroutine(viewModel: ChatSync) {
    withContext(Dispatchers.IO) { clearPortrait(viewModel) }
}
