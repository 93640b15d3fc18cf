package im.amika.jobs

import androidx.compose.ui.platform.ComposeHost
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class J40StorageTest {
    @Test
    fun theStorageUsedShowsAndClearingAllMediaEmptiesIt() {
        AppRun().use { app ->
            app.launch().createAccount()
            // The start keeps its pass and presence keys in the store (the 2048-bit pass key takes a
            // while); one written after the clear would be counted again.
            app.waitUntil("the start's keys") { app.chatSync.passBook?.current() != null && app.chatSync.presenceBook != null }
            app.press("${app.chatSync.book!!.uin}")
            app.press("Settings")
            app.press("Data and storage")
            app.waitUntil("the size used") { ComposeHost.controls().any { it.label.matches(Regex("On this device [0-9.]+ [KMG]?B")) } }
            app.press("On this device")
            app.sees("Clear all media?")
            app.press("Delete")
            app.waitUntil("nothing used") { ComposeHost.controls().any { it.label == "On this device \u2014" && !it.enabled } }
        }
    }
}
