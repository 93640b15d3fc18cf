package app.ui

import android.graphics.drawable.Drawable
import app.sync.Settings2
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The shelf card's loader: its Java caller keeps it as m4.c_2, and rememberLoaded runs it as a suspend () -> Drawable?. */
class RetryingDrawableLoader(
    private val loader: PagedListController,
    private val request: Settings2,
    completion: Continuation<*>?,
) : m4.c_2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(continuation: Any?): Any? = ::load.startCoroutineUninterceptedOrReturn(continuation as Continuation<Drawable?>)

    private suspend fun load(): Drawable? {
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
