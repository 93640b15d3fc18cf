/*
 * Suspends while the pager loads its next page.
 */
package app.ui

class StateRunner(
    private val pager: PagedListController
) {
    suspend fun run() {
        pager.loadNextPage()
    }
}
