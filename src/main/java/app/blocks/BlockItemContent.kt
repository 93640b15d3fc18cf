package app.blocks

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.ParagraphView
import app.ui.TableView
import im.amika.core.Office

/**
 * One row of a document's block list, by index: a paragraph or a table in the page's side padding.
 * A block of any other kind keeps its padding and draws nothing.
 */
class BlockItemContent(val kind: Int, val blocks: List<Office.Block>) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(item: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val block = blocks[(index as Number).toInt()]
        Box(Modifier.padding(horizontal = 16.dp)) {
            when (block) {
                is Office.Para -> ParagraphView(block)
                is Office.Table -> TableView(block)
            }
        }
        return Unit
    }
}
