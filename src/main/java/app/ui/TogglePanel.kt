/*
 * Draws a column with a switch, a spinner while loading, and OK and Cancel buttons while visible.
 * Only checked, enabled, loading, visible and the callbacks onCheckedToggle, onConfirm and
 * onDismiss shape what it draws.
 */
package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

/**
 * A switch panel: the switch (flipping it calls onCheckedToggle while enabled), a spinner while
 * loading, and while visible the confirm and dismiss buttons.
 */
@Composable
fun TogglePanel(
    checked: Boolean, onCheckedToggle: Function0<*>, enabled: Boolean, visible: Boolean, loading: Boolean, compact: Boolean,
    highlighted: Boolean, onValueChange: Function1<Any?, *>, onConfirm: Function0<*>, onDismiss: Function0<*>,
    onSelect: Function1<Any?, *>, onReset: Function0<*>, composer: Composer, changed: Int, defaults: Int,
) {
    Column {
        // The switch shows checked as passed in; a tap goes to onCheckedToggle only while enabled,
        // and a disabled tap does nothing, so the shown value changes only when the caller passes
        // a new checked.
        Switch(checked, { if (enabled) onCheckedToggle() })
        if (loading) CircularProgressIndicator()
        if (visible) {
            Row {
                // The labels are the platform's own OK and Cancel strings.
                TextButton(onClick = { onConfirm() }) { Text(stringResource(android.R.string.ok)) }
                TextButton(onClick = { onDismiss() }) { Text(stringResource(android.R.string.cancel)) }
            }
        }
    }
}
