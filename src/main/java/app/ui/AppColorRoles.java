package app.ui;

/**
 * The app's colour roles as the Java face reads them: each role a packed colour (the long that
 * Compose's Color is on the Java side), the sixteen roles in the order AppTheme builds them, and
 * the other names the screens give some of them. AppColors adds the Kotlin face, each role as a
 * Color.
 */
public class AppColorRoles {
    public final long background;
    public final long surface;
    public final long surfaceVariant;
    public final long surfaceAlt;
    public final long textPrimary;
    public final long textSecondary;
    public final long outline;
    public final long accent;
    public final long accentContainer;
    public final long onAccent;
    public final long neutralContainer;
    public final long accentTint;
    public final long error;
    public final long warning;
    public final long outlineVariant;
    public final long highlight;

    // Other names of textPrimary.
    public final long text, primaryText, textColor, title, titleColor, onSurface, content, contentColor, primary, buttonText, labelText;
    // Other names of textSecondary (secondary text and icons).
    public final long secondaryText, secondaryTextColor, textMuted, muted, mutedColor, secondary, contentSecondary, captionColor,
            subtleTextColor, icon, iconTint, iconColor, tint, emptyText;
    // Other names of outline (hints and the faintest text).
    public final long tertiary, tertiaryText, textHint, hintText, disabledText;
    // Other names of accent.
    public final long accentColor, accentText, marker, cursor, borderSelected, success, color;
    // Other names of surface (cards, sheets, keys).
    public final long card, cardBackground, sheet, previewBackground, tableBackground, tabBackground, keyBackground, iconBackground,
            buttonBackground;
    // Other names of surfaceVariant (pressed and empty places).
    public final long keyPressed, placeholder, cells;
    // Other names of outlineVariant (lines).
    public final long divider, dividerColor, border, keyBorder;
    // Other names of error, warning and highlight.
    public final long danger, alertColor, destructiveColor, removeTint, pending, highlightColor;
    // Another name of accentContainer (what is picked).
    public final long selected;

    public AppColorRoles(long background, long surface, long surfaceVariant, long surfaceAlt, long textPrimary, long textSecondary,
            long outline, long accent, long accentContainer, long onAccent, long neutralContainer, long accentTint, long error,
            long warning, long outlineVariant, long highlight) {
        this.background = background;
        this.surface = surface;
        this.surfaceVariant = surfaceVariant;
        this.surfaceAlt = surfaceAlt;
        this.textPrimary = textPrimary;
        this.textSecondary = textSecondary;
        this.outline = outline;
        this.accent = accent;
        this.accentContainer = accentContainer;
        this.onAccent = onAccent;
        this.neutralContainer = neutralContainer;
        this.accentTint = accentTint;
        this.error = error;
        this.warning = warning;
        this.outlineVariant = outlineVariant;
        this.highlight = highlight;
        text = primaryText = textColor = title = titleColor = onSurface = content = contentColor = primary = buttonText = labelText =
                textPrimary;
        secondaryText = secondaryTextColor = textMuted = muted = mutedColor = secondary = contentSecondary = captionColor =
                subtleTextColor = icon = iconTint = iconColor = tint = emptyText = textSecondary;
        tertiary = tertiaryText = textHint = hintText = disabledText = outline;
        accentColor = accentText = marker = cursor = borderSelected = success = color = accent;
        card = cardBackground = sheet = previewBackground = tableBackground = tabBackground = keyBackground = iconBackground =
                buttonBackground = surface;
        keyPressed = placeholder = cells = surfaceVariant;
        divider = dividerColor = border = keyBorder = outlineVariant;
        danger = alertColor = destructiveColor = removeTint = error;
        pending = warning;
        highlightColor = highlight;
        selected = accentContainer;
    }

    public final long getBackground() {
        return background;
    }

    public final long getSurface() {
        return surface;
    }

    public final long getSheet() {
        return surface;
    }

    public final long getHeading() {
        return textPrimary;
    }

    public final long accent() {
        return accent;
    }
}
