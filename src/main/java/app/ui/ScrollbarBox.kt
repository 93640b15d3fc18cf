package app.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.dp

/**
 * A viewer's scrolling content with thin scroll bars drawn over it: one down the right edge for
 * the list, placed by the first visible item among all items, and one along the bottom for
 * content that also scrolls sideways. A list that fits shows no bar.
 */
@Composable
fun ScrollbarBox(modifier: Modifier, listState: LazyListState, horizontal: ScrollState? = null, content: @Composable BoxScope.() -> Unit) {
    val color = AppColors.current.muted.copy(alpha = 0.5f)
    Box(modifier) {
        content()
        Box(
            Modifier.matchParentSize().drawBehind {
                val thickness = 3.dp.toPx()
                val info = listState.layoutInfo
                val total = info.totalItemsCount
                val shown = info.visibleItemsInfo.size
                if (total > 0 && shown in 1 until total) {
                    val length = (size.height * shown / total).coerceAtLeast(thickness * 8)
                    val top = (size.height - length) * listState.firstVisibleItemIndex / (total - shown).coerceAtLeast(1)
                    drawRoundRect(
                        color, Offset(size.width - thickness * 2, top.coerceIn(0f, size.height - length)),
                        Size(thickness, length), CornerRadius(thickness, thickness),
                    )
                }
                if (horizontal != null && horizontal.maxValue in 1 until Int.MAX_VALUE) {
                    val width = size.width * size.width / (size.width + horizontal.maxValue)
                    val left = (size.width - width) * horizontal.value / horizontal.maxValue
                    drawRoundRect(
                        color, Offset(left, size.height - thickness * 2),
                        Size(width, thickness), CornerRadius(thickness, thickness),
                    )
                }
            },
        )
    }
}

/** A document's parse while it runs, and when it gave nothing. */
enum class ParseState { Loading, Failed }
