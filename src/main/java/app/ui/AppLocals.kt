package app.ui

/**
 * The app's colours in the composition. AppTheme.themedContent provides them for the whole app
 * (AppTheme.typography is this local), and a chat provides its theme's colours over them.
 * AppColors.current reads them.
 */
object AppLocals {
    @JvmField
    val COLORS: J0.T0_2<AppColors> = J0.T0_2 { error("No AppColors provided: compose inside AppTheme.themedContent") }
}
