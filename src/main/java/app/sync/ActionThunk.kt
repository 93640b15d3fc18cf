package app.sync

import android.content.Context
import android.media.AudioManager
import android.view.View
import android.view.WindowManager
import app.ui.ActionItem
import app.ui.ChatScreen
import app.ui.ContactPrefs
import app.ui.StickerPanelState
import im.amika.core.Store
import im.amika.core.TreeKeys

/** Runs one of several small actions on [target], chosen by [kind]. */
class ActionThunk(val kind: Int, val target: Any?) : m4.a_2 {
    /**
     * Each kind casts target to its own type; a mismatched target throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun b(): Any? = when (kind) {
        0 -> AudioRouteManager((target as CallManager).audioManager)
        1 -> AudioRouter((target as CameraRecorder).activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager)
        2 -> { (target as J0.i0_2<Any?>).value = null }
        3 -> (target as AudioRouteManager).toggleSpeaker()
        4 -> { ContactPrefs.saveContactTheme(target as String, null) }
        5 -> (target as ActionItem).onTap()
        6 -> {
            (((target as View).parent) as? S1.t_2)?.a()?.run { setLayout(-1, -1); setDimAmount(0f); addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS) }
            Unit
        }
        7 -> {
            (ChatScreen.sheetVisible.value as ChatSync?)?.updateLetterLocation((target as Store.Letter).id)
            Unit
        }
        8 -> (target as StickerPanelState).keyboard()
        // This yields 0 when s0 returns null or its a is null.
        9 -> (a4.m_2.s0((target as q0.w_2).g().j as List<*>) as q0.o_2?)?.a ?: 0
        10 -> (a4.m_2.s0((target as o0.A_2).g().g as List<*>) as o0.t_2?)?.a ?: 0
        // Any kind outside 0–11 falls through to else.
        11 -> (target as J0.S0_2<*>).value as Boolean
        else -> (target as TreeKeys.Key).`public`
    }
}
