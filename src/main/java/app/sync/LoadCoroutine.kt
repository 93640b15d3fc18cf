/*
 * Calls the view model's syncAll and returns once that call returns.
 */
package app.sync

/** load */
suspend fun loadCoroutine(viewModel: ChatSync) {
    viewModel.syncAll()
}
