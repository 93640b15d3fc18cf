// A part of the ChatScreenKt facade: the chat screen that a restart of it composes again, called
// from Java with the composer and change bits last.
@file:JvmName("ChatScreenKt")
@file:JvmMultifileClass

package app.sync

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.platform.PlatformBridge
import app.ui.Dialogs

/** While the app is locked, the lock screen; the screens themselves come through MainContent. */
@Composable
fun ChatScreen(chat: ChatSync, bridge: PlatformBridge, voice: VoiceRecorder, camera: CameraRecorder,
    passcode: PasscodeController, first: J0.i0_2<*>, second: J0.i0_2<*>, third: J0.i0_2<*>, composer: Composer, changed: Int) {
    if (passcode.isLocked()) Dialogs.WordListContent(passcode, composer as J0.p_2, 0)
}
