/*
 * Fetches the account for a config item's index on the IO dispatcher, using a localized default
 * name when the given name is blank.
 */
package app.sync

import android.content.Context
import app.ui.IndexedItem
import app.ui.SealedBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun resolveNameJob(session: ChatStore, config: SealedBase, name: String, context: Context) {
    // The cast throws ClassCastException when config is not an IndexedItem.
    val uin = (config as IndexedItem).index
    var accountName = name
    if (accountName.isBlank()) accountName = LocaleHelper.getLocalizedString(context, R.string.contact_default_name)
    withContext(Dispatchers.IO) { fetchAccountJob(session, uin, accountName) }
}
