package app.sync

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.ui.CallScreenKt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The call over the app: while a call is on (not idle), the call screen (CallScreenKt.CallContent),
 * or, once minimized, the call header above the app, which a tap opens again.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun CallLayer(chatSync: ChatSync, scope: CoroutineScope) {
    val call = chatSync.callManager
    val state = call.getCallState()
    val minimized = remember { mutableStateOf<Any?>(false) }
    val inCall = state !is IdleState
    // Once the call session is idle again, the next call opens whole.
    LaunchedEffect(state) { (CallStateReset(chatSync, minimized as J0.b0_2<Any?>, null) as suspend (CoroutineScope) -> Unit).invoke(this) }
    AnimatedVisibility(inCall && minimized.value == true) {
        ChatHeaderContent(chatSync, minimized as J0.b0_2<Any?>).d(this, currentComposer, 0)
    }
    if (!inCall || minimized.value == true) return
    val uin = uinOf(state)
    val talk = chatSync.findTalk(uin)
    // The rings spread from the avatar once a second; the glow breathes with the peer's voice.
    val rings = rememberInfiniteTransition("rings").animateFloat(0f, 1f, infiniteRepeatable(tween<Float>(1000)), "rings")
    CallScreenKt.CallContent(
        state, talk?.name ?: "", uin, talk?.thumb, call.videoEnabledFlow.value, call.routeLazy.value,
        call.micActive.value, call.previewVideoTrack, call.remoteVideoTrack, call.mutedFlow.value,
        call.remoteLevel.floatValue, rings.value, call.eglBase,
        { scope.launch { (AnswerCallCoroutine(chatSync, null) as suspend (CoroutineScope) -> Unit).invoke(this) } },
        { chatSync.hangUp() },
        ChatAction(chatSync, 3), call.micMode, call.localLevel.floatValue > 0f, ChatAction(chatSync, 4),
        ChatAction(chatSync, 5), AppActions(chatSync, 3), { minimized.value = true },
        currentComposer, 0, 0, 0,
    )
}
