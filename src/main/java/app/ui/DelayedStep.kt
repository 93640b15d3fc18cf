/*
 * Waits 120 ms, then scrolls the pager to the item after step at offset 0; for example, step 2
 * scrolls to item 3.
 */
package app.ui

import kotlinx.coroutines.delay
import n0.x_2 as PageModel

class DelayedStep(
    private val pager: PageModel,
    private val step: Int
) {
    suspend operator fun invoke() {
        delay(120L)
        pager.scrollToItem(step + 1, 0)
    }
}
