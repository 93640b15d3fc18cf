package app.sync

import im.amika.core.Store

/** Sends the read receipt a talk owes (its seen position), when the user's setting lets receipts go. */
internal class ReceiptSender(private val service: ChatSync, private val talk: Store.Talk) {
    fun run() = service.sendReceiptDebounced(talk)
}
