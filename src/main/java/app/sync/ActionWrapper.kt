/*
 * Adapts one single-argument function to several call shapes, chosen by the kind fixed at
 * construction. Kind 0 maps a tree-book state's entry, kinds 1, 5 and 6 wrap the function in a
 * ValueResetDisposable, and every other kind passes it a value derived from the argument and
 * returns Unit.
 */
package app.sync

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.findRootCoordinates
import app.ui.ValueResetDisposable
import im.amika.core.Store
import im.amika.core.TreeBook

class ActionWrapper(
    private val kind: Int,
    private val function: (Any?) -> Any?,
) : m4.c_2 {
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            0 ->
                run {
                    val state = p1 as TreeBook.State
                    val entry = state.entry
                    // A null entry returns the same state untouched; otherwise the function's
                    // result must be an Entry or the cast throws.
                    if (entry != null) state.copy(entry = function(entry) as TreeBook.Entry) else state
                }
            1 -> ValueResetDisposable(0, function)
            2 ->
                run {
                    val v = p1 as a1.r_2
                    function(v.a())
                    Unit
                }
            3 ->
                run {
                    val coordinates = p1 as LayoutCoordinates
                    // Gives the node's bounds in root coordinates, clipped by its ancestors since
                    // clipBounds is true.
                    function(coordinates.findRootCoordinates().localBoundingBoxOf(coordinates, true))
                    Unit
                }
            4 ->
                run {
                    val coordinates = p1 as LayoutCoordinates
                    function(coordinates.findRootCoordinates().localBoundingBoxOf(coordinates, true))
                    Unit
                }
            5 -> ValueResetDisposable(1, function)
            6 -> ValueResetDisposable(2, function)
            else ->
                run {
                    val l = p1 as Store.Letter
                    function(l)
                    Unit
                }
        }
}
