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
 * The chat themes side by side, the current one marked; a tap makes a theme the current one and
 * keeps it under "current" in the prefs MainActivity reads it from.
 */
@Composable
fun chatThemePicker(modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) {
    val current = ContactPrefs.themeState.value
    Row(modifier ?: Modifier) {
        for (theme in Themes.themes) {
            theme as Theme
            Box(Modifier.clickable {
                ContactPrefs.themeState.value = theme
                ContactPrefs.prefs?.edit()?.putString("current", theme.id)?.apply()
            }) { AppearancePreview(theme, theme === current, composer, 0) }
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
