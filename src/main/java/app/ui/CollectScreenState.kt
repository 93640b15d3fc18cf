/*
 * Handles pointer gestures one at a time: for each gesture it calls TimerSyncLoop with wrappers
 * around the click, title, subtitle and extra handlers and the text states, plus the two width
 * bounds.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.PointerInputScope as ScopeHost

private suspend fun CollectScreenState(
    scope: ScopeHost,
    widthStart: Float,
    widthEnd: Float,
    titleState: MutableState<String>,
    onClick: (Boolean) -> Unit,
    enabled: Boolean,
    onTitleChange: () -> Unit,
    subtitleState: MutableState<String>,
    hintState: MutableState<String>,
    onSubtitleChange: () -> Unit,
    extraState: MutableState<String>,
    onExtraChange: () -> Unit,
) {
    // awaitEachGesture runs the block again after each gesture ends, until the scope is cancelled.
    scope.awaitEachGesture {
        TimerSyncLoop(
            BooleanToggle(6, onClick, enabled),
            StateSetter2(onTitleChange, subtitleState, 13),
            StateSetter2(onExtraChange, subtitleState, 15),
            ClickAction(1, titleState),
            StateSetterLambda(3, hintState),
            widthStart, StateSetter2(onSubtitleChange, subtitleState, 14),
            widthEnd, ClickAction(2, extraState),
        )
    }
}
