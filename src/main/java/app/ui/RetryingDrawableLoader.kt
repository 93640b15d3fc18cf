package app.ui

import android.graphics.drawable.Drawable
import app.sync.Settings2
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

class RetryingDrawableLoader(
    private val loader: PagedListController,
    private val request: Settings2,
    completion: Continuation<*>?,
) : suspend () -> Drawable? {
    override suspend fun invoke(): Drawable? {
        // Load failures and non-Drawable results both become null and cause a retry.
        var previous: Drawable? = try { loader.source.loadDrawable(request.url) as? Drawable } catch (_: Throwable) { null }
        var delayMs = 1000L

        // Retry until a drawable arrives, doubling the wait up to 15 seconds.
        while (previous == null) {
            delay(delayMs)
            // Successive waits are 1, 2, 4, 8, then 15 seconds each.
            delayMs = (delayMs * 2).coerceAtMost(15000L)
            previous = try { loader.source.loadDrawable(request.url) as? Drawable } catch (_: Throwable) { null }
        }

        // Only a non-null drawable reaches here.
        return previous
    }
}
