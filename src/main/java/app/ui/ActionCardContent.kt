package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * The invite screen's two closing cards (InviteScreensKt.showTwoActions): kind 2 leaves the tree
 * (its label over what leaving means), kind 3 erases the node; a tap calls [action].
 */
class ActionCardContent(
    private val kind: Int,
    private val colors: AppColors,
    private val action: Function0<*>,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        Column(Modifier.fillMaxWidth().clickable { action() }.padding(horizontal = 16.dp, vertical = 12.dp)) {
            if (kind == 2) {
                Text(stringResource(2131821445), color = colors.error)
                Text(stringResource(2131821442), color = colors.muted)
            } else {
                Text(stringResource(2131821391), color = colors.error)
            }
        }
        return Unit
    }
}
