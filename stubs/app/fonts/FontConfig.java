// Stands in for AndroidX emoji2's FontRequestEmojiCompatConfig under the invented name
// app.fonts.FontConfig: loader.
package app.fonts;

public class FontConfig {
    public final FontRequestLoader loader;

    public FontConfig(FontRequestLoader loader) {
        this.loader = loader;
    }
}
