package app.sync

import im.amika.core.Store

/*
 * Sends the transformed data as a "gif" image named GIF.mp4 and then records the original data with the
 * recent gifs. Any failure is shown as a message.
 */
internal class ConvertAndSend(
    private val service: ChatSync,
    private val talk: Store.Talk,
    private val data: ByteArray,
    private val transform: (ByteArray) -> ByteArray,
    private val index: Int,
    private val count: Int
) {

    suspend fun run() {
        try {
            val gifMp4 = transform(data)
            service.sendImage(talk, data, gifMp4, "gif", "GIF.mp4")
            // Reached only when transform and sendImage both return normally, so a failed send is
            // never added to the recent gifs.
            service.gifs.addRecent(index, count, data)
        } catch (error: Throwable) {
            service.showMessage(service.describeError(error))
        }
    }
}
