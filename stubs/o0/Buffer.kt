// Stand-in: androidx.compose.foundation.lazy.grid.LazyGridState under an invented name (one type
// with it): fill(index) = scrollToItem(index).
package o0

open class Buffer(firstVisibleItemIndex: Int, firstVisibleItemScrollOffset: Int) :
    androidx.compose.foundation.lazy.grid.LazyGridState(firstVisibleItemIndex, firstVisibleItemScrollOffset) {
    suspend fun fill(index: Int) = scrollToItem(index)
}
