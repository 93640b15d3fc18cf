// The chat theme picker of the appearance settings and its theme samples (AppScreens and the
// sample's restart call them here, with the composer and their change bits last).
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The chat themes side by side, the one in use marked: the app-wide theme, or [contactId]'s own
 * when one is given. A tap applies a theme as DeferredAction (kind 0) does.
 */
@Composable
fun chatThemePicker(contactId: String?, composer: Composer, changed: Int, defaults: Int) {
    val own = contactId?.let { (ContactPrefs.contactThemes.value as Map<*, *>)[it] as String? }
    val current = if (own != null) Themes.findTheme(own) else ContactPrefs.themeState.value
    Row {
        for (theme in Themes.themes) {
            theme as Theme
            Box(Modifier.clickable { DeferredAction(0, contactId, theme, contactId != null).b() }) {
                AppearancePreview(theme, theme === current, composer, 0)
            }
        }
    }
}

/** A theme's sample in the picker: its sign and name, marked when [selected]. */
@Composable
fun AppearancePreview(theme: Theme, selected: Boolean, composer: Composer, changed: Int) {
    Column(Modifier.padding(8.dp)) {
        Text(theme.emoji)
        Text(if (selected) "\u2713 " + theme.id else theme.id)
    }
}
