/*
 * Draws the body of a bottom sheet for a file's link: a handle, a title and a note, a card with
 * the file name and a shortened URL, a row with a switch, and two actions. The class keeps only
 * the callbacks and states its owner passes in. It never writes visibleState itself; each wanted
 * change goes through onVisibleChange, so the owner decides whether the switch moves. The second
 * action calls onOpenLink and then sets sharingEnabled to true, which recomposes that action's
 * label and colour.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import im.amika.core.Links

/**
 * The two MutableState fields are read while composing, so a change made to them anywhere else
 * redraws the parts of the sheet that read them.
 */
class LinkShareSheet(
    private val style: AppColors,
    private val visibleState: MutableState<Boolean>,
    private val onVisibleChange: (Boolean) -> Unit,
    private val fileName: String,
    private val url: String,
    private val onCopyLink: () -> Unit,
    private val onOpenLink: () -> Unit,
    // Switches the label and colour of the last action.
    private val sharingEnabled: MutableState<Boolean>,
) {

    /** Content of the modal bottom sheet that shows a file's link and its sharing actions. */
    @Composable
    fun ColumnScope.LinkShareSheet() {
        Column(
            modifier = Modifier.fillMaxWidth().navigationBarsPadding().padding(bottom = 12.dp),
            verticalArrangement = Arrangement.spacedBy(14.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            SheetHandle(34, 6, style.accent)
            Text(
                text = stringResource(R.string.ctx_view),
                modifier = Modifier.padding(horizontal = 20.dp),
                color = style.text,
                textAlign = TextAlign.Center,
                style = Typography.textStyle(19, FontWeight.SemiBold),
            )
            Text(
                text = stringResource(R.string.ctx_must_be_owner),
                modifier = Modifier.padding(horizontal = 26.dp),
                color = style.muted,
                textAlign = TextAlign.Center,
                style = Typography.textStyle(14, FontWeight.Normal),
            )
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 18.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(style.surfaceVariant)
                    .padding(horizontal = 14.dp, vertical = 12.dp),
                verticalArrangement = Arrangement.spacedBy(3.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // maxLines = 1 keeps a long file name on a single line, while the URL below may
                // take up to three.
                Text(text = fileName, color = style.text, maxLines = 1, style = Typography.textStyle(15, FontWeight.SemiBold))
                // Only this shortened form is shown. onCopyLink and onOpenLink take no argument,
                // so what they copy or open depends on how the owner built them.
                Text(
                    text = Links.shortened(url),
                    color = style.subtle,
                    textAlign = TextAlign.Center,
                    maxLines = 3,
                    style = Typography.textStyle(12, FontWeight.Normal),
                )
            }
            // A tap anywhere on the row asks for the opposite of the current value, the same
            // request the switch sends. For example, a value of false leads to
            // onVisibleChange(true).
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 22.dp)
                    .clickable { onVisibleChange(!visibleState.value) },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(R.string.share_file_unlimited, fileName),
                    modifier = Modifier.weight(1f),
                    color = style.muted,
                    maxLines = 2,
                    style = Typography.textStyle(14, FontWeight.Normal),
                )
                // checked reads visibleState, so the switch shows a new position only after the
                // owner updates that state in answer to onCheckedChange.
                Switch(
                    checked = visibleState.value,
                    onCheckedChange = { onVisibleChange(it) },
                    colors = SwitchDefaults.colors(checkedThumbColor = style.onAccent, checkedTrackColor = style.accent),
                )
            }
            Column(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 18.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The main action only forwards the tap to onCopyLink and changes no state here.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(CircleShape)
                        .background(style.accent)
                        .clickable { onCopyLink() }
                        .padding(vertical = 14.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = stringResource(R.string.ctx_send_private),
                        color = style.onAccent,
                        style = Typography.textStyle(16, FontWeight.SemiBold),
                    )
                }
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(12.dp))
                        .clickable {
                            // onOpenLink runs before the flag is set, so the callback still sees
                            // the old value if it reads sharingEnabled.
                            onOpenLink()
                            // The flag is set to true even when it is already true, and nothing in
                            // this class sets it back to false.
                            sharingEnabled.value = true
                        }
                        .padding(vertical = 12.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = if (sharingEnabled.value) {
                            stringResource(R.string.link_info_active)
                        } else {
                            stringResource(R.string.link_info_expired)
                        },
                        color = if (sharingEnabled.value) style.accent else style.muted,
                        style = Typography.textStyle(15, FontWeight.Medium),
                    )
                }
            }
        }
    }
}
