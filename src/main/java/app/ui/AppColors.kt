package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * The app's colours, as AppTheme builds them (sixteen roles, in this order) and as the composition
 * hands them down (AppLocals.COLORS). Java reads each role as a packed long (AppColorRoles); Kotlin
 * reads the roles and their other names here, as Colors.
 */
class AppColors(
    background: Long,
    surface: Long,
    surfaceVariant: Long,
    surfaceAlt: Long,
    textPrimary: Long,
    textSecondary: Long,
    outline: Long,
    accent: Long,
    accentContainer: Long,
    onAccent: Long,
    neutralContainer: Long,
    accentTint: Long,
    error: Long,
    warning: Long,
    outlineVariant: Long,
    highlight: Long,
) : AppColorRoles(
    background, surface, surfaceVariant, surfaceAlt, textPrimary, textSecondary, outline, accent, accentContainer, onAccent,
    neutralContainer, accentTint, error, warning, outlineVariant, highlight,
) {
    private val roles: AppColorRoles get() = this

    @get:JvmName("backgroundColor")
    val background: Color get() = Color.fromPacked(roles.background)
    @get:JvmName("surfaceColor")
    val surface: Color get() = Color.fromPacked(roles.surface)
    val surfaceVariant: Color get() = Color.fromPacked(roles.surfaceVariant)
    val accent: Color get() = Color.fromPacked(roles.accent)
    val onAccent: Color get() = Color.fromPacked(roles.onAccent)
    val error: Color get() = Color.fromPacked(roles.error)
    val warning: Color get() = Color.fromPacked(roles.warning)
    val highlight: Color get() = Color.fromPacked(roles.highlight)

    // The other names Kotlin screens give the roles.
    val text: Color get() = Color.fromPacked(roles.textPrimary)
    val primaryText: Color get() = text
    val primary: Color get() = text
    val onSurface: Color get() = text
    val muted: Color get() = Color.fromPacked(roles.textSecondary)
    val secondary: Color get() = muted
    val secondaryText: Color get() = muted
    val subtle: Color get() = Color.fromPacked(roles.outline)
    val tertiary: Color get() = subtle
    val hint: Color get() = subtle
    val border: Color get() = Color.fromPacked(roles.outlineVariant)
    val cardSurface: Color get() = surface
    val cardBackground: Color get() = surface
    val sheetBackground: Color get() = surface
    val page: Color get() = Color.fromPacked(roles.surfaceAlt)
    val accentSoft: Color get() = Color.fromPacked(roles.accentContainer)
    val hintBackground: Color get() = accent

    companion object {
        /** The colours in force where this is read. */
        val current: AppColors
            @Composable get() = AppLocals.COLORS.current
    }
}
