package app.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The profile screen's content made once: the ring shown over the portrait while it is busy. */
object `ComposableSingletons$ProfileScreensKt` {
    @JvmField val busyIndicator = R0.a_2(-1505030244, { _: Any?, _: Composer, _: Int ->
        CircularProgressIndicator(Modifier.size(96.dp), color = AppColors.current.accent)
    }, false)
}
