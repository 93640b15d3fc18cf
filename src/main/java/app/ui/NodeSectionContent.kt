package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.json.JSONObject
import java.text.DateFormat
import java.util.Date

/**
 * The node section (InviteScreensKt.showNodeSection): the server, a tap on it calls [onToggle];
 * since when the node runs; while [expanded], what the node reports; for a founder with a
 * finality to accept, a button that opens its confirm dialog, off while the node is busy or the
 * confirm is [working].
 */
@Suppress("UNUSED_PARAMETER")
class NodeSectionContent(
    private val colors: AppColors,
    private val finality: JSONObject?,
    private val inviteState: JSONObject,
    private val onToggle: Function0<*>,
    private val expanded: Boolean,
    private val nodeInfo: JSONObject?,
    private val server: String,
    private val nodeSince: Long?,
    private val nodeBusy: Boolean,
    private val working: MutableState<Any?>,
    private val dialog: MutableState<Any?>,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
            Text(server, Modifier.clickable { onToggle() }, color = colors.text)
            if (nodeSince != null) {
                Text(DateFormat.getDateInstance(DateFormat.MEDIUM).format(Date(nodeSince)), color = colors.muted)
            }
            val info = nodeInfo
            if (expanded && info != null) {
                for (key in info.keys()) Text("$key: ${info.opt(key)}", color = colors.muted)
            }
            if (finality != null) {
                TextButton(onClick = { dialog.value = true }, enabled = !nodeBusy && working.value != true) {
                    Text(stringResource(2131821508))
                }
            }
        }
        return Unit
    }
}
