/*
 * Sends the sticker as an image with a shrunken thumbnail and records it as recent for uin and
 * slot. Any failure is shown as a message.
 */
package app.sync

import im.amika.core.Store

/** stickerUpload */
suspend fun stickerUploadCoroutine(viewModel: ChatSync, talk: Store.Talk, data: ByteArray, uin: Int, slot: Int) {
    try {
        val thumb = ImageUtils.shrinkToThumbnail(data)
        viewModel.sendImage(talk, data, thumb, "sticker", "sticker.webp")
        viewModel.imageCache.addRecent(uin, slot, data)
    } catch (t: Throwable) {
        viewModel.showMessage(viewModel.describeError(t))
    }
}
