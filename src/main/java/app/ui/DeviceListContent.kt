package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.json.JSONArray
import org.json.JSONObject

/**
 * The devices section of the invite screen (InviteScreensKt.showDevices): each device of the
 * state's "devices" by its key, this device ([key]) in the accent, the others with a revoke
 * control that hands their key to [onPick] while [active].
 */
@Suppress("UNUSED_PARAMETER")
class DeviceListContent(
    private val devices: JSONArray?,
    private val active: Boolean,
    private val colors: AppColors,
    private val key: String?,
    private val onPick: Function1<Any?, Any?>,
    private val server: String?,
    private val inviteState: JSONObject,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val list = devices ?: return Unit
        Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
            for (i in 0 until list.length()) {
                val deviceKey = list.getJSONObject(i).optString("key")
                Row {
                    Text(deviceKey, color = if (deviceKey == key) colors.accent else colors.text, maxLines = 1)
                    if (deviceKey != key && active) {
                        TextButton(onClick = { onPick(deviceKey) }) { Text(stringResource(2131821485)) }
                    }
                }
            }
        }
        return Unit
    }
}
