/*
 * Edits a letter in place and queues a chore with the trimmed text, returning false when nothing
 * is changed.
 */
package app.sync

import im.amika.core.Store

internal suspend fun ChatSync.SaveLetterTask(item: Store.Letter, dialog: Store.Talk, newText: String): Boolean {
    val trimmed = newText.trim()
    val hasAttachment = item.file != null || item.pack.isNotEmpty()
    // Rejects a non-editable letter, text unchanged after trimming, and blank text on a letter
    // with no file or pack, e.g. "  " with nothing attached.
    if (!item.editable ||
        trimmed == item.text ||
        (trimmed.isEmpty() && !hasAttachment)) return false
    
    item.text = trimmed
    item.editedAt = System.currentTimeMillis()
    // Drop the link preview once the link is no longer in the text.
    if (item.linkAddress != null && !trimmed.contains(item.linkAddress!!)) {
        item.linkAddress = null
        item.linkSite = null
        item.linkTitle = null
        item.linkSummary = null
    }
    addChore(Store.Chore(dialog.uin, 2, item.id, trimmed))
    return true
}
