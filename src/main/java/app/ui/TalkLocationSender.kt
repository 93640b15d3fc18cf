/*
 * Builds a GeoLookupTask from the app context, then runs ShareLocation with replyTo, talk, hub and
 * that task on the IO dispatcher, suspending until it finishes.
 */
package app.ui

import android.content.Context
import app.sync.ChatSync
import app.sync.ShareLocation
import im.amika.core.GeoPoint
import im.amika.core.Store
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class TalkLocationSender(
    private val hub: ChatSync,
    private val talk: Store.Talk,
    private val replyTo: GeoPoint,
    private val app: Context,
) {
    suspend fun run() {
        val geo = GeoLookupTask(app)
        withContext(Dispatchers.IO) { ShareLocation(replyTo, talk, hub, geo).run() }
    }
}
