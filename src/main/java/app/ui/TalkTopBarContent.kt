package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/**
 * The leading icons of the talk menu's items, made once: mark as read, unpin, pin, unmute, mute,
 * call, video call and clear, in that order.
 */
object `ComposableSingletons$TalkTopBarContentKt` {
    private fun icon(key: Int, name: String) = R0.a_2(key, { _: Composer, _: Int ->
        DrawIcon(ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f).build(), 20, AppColors.current.text)
    }, false)

    @JvmField val lambda2 = icon(-1960540418, "Mark as read")
    @JvmField val lambda3 = icon(-1960540419, "Unpin")
    @JvmField val lambda4 = icon(-1960540420, "Pin")
    @JvmField val lambda5 = icon(-1960540421, "Unmute")
    @JvmField val lambda6 = icon(-1960540422, "Mute")
    @JvmField val lambda7 = icon(-1960540423, "Call")
    @JvmField val lambda8 = icon(-1960540424, "Video call")
    @JvmField val lambda9 = icon(-1960540425, "Clear")
}
