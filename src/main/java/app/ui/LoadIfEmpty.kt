package app.ui

import android.graphics.Bitmap
import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun LoadIfEmpty(
    loader: PdfPageRenderer,
    width: Int,
    height: Int,
    state: ProduceStateScope<Bitmap?>,
) {
    // Renders only while no bitmap is held; a null result allows retry.
    if (state.value == null) {
        state.value = withContext(Dispatchers.IO) { LoadBitmap(loader, width, height) }
    }
}

/** A PDF page's bitmap producer (produceState): page [index] rendered at [width] while none is held. */
class PageBitmapProducer(
    private val loader: PdfPageRenderer,
    private val index: Int,
    private val width: Int,
) : suspend (ProduceStateScope<Bitmap?>) -> Unit {
    override suspend fun invoke(state: ProduceStateScope<Bitmap?>) = LoadIfEmpty(loader, index, width, state)
}
