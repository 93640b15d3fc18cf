package app.sync

import im.amika.core.Store

// Скачивает данные по адресу и отправляет их в диалог; ошибка показывается пользователю.
internal suspend fun ChatSync.SendTalkFileTask(
    dialog: Store.Talk,
    src: Settings2,
    kp: ViewBinder
) {
    // Without a book nothing is fetched or sent, and no message appears.
    if (book == null) return
    try {
        val data = fetchNodeRecord(src.url)
        sendChain(dialog, data, kp, src.width, src.height)
    } catch (x: Throwable) {
        showMessage(describeError(x))
    }
}
