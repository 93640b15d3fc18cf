// Stand-in: androidx.compose.ui.text.TextLinkStyles under its short name.
package C1;

/**
 * Unlike Compose, no style here defaults to null.
 */
public class I_2 {
    public final androidx.compose.ui.text.SpanStyle style;
    public final Object focusedStyle;
    public final Object hoveredStyle;
    public final Object pressedStyle;
    public I_2(androidx.compose.ui.text.SpanStyle style, Object focusedStyle, Object hoveredStyle, Object pressedStyle) { this.style = style; this.focusedStyle = focusedStyle; this.hoveredStyle = hoveredStyle; this.pressedStyle = pressedStyle; }
}
