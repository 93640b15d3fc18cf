// Stand-in: androidx.compose.ui.text.font.FontVariation.Settings under its short name.
package H1;

public class y {
    public final java.util.List<H1.x_2> settings;
    public y(H1.x_2... settings) { this.settings = java.util.Arrays.asList(settings); }
}
