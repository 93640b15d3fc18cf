package app.ui;

/**
 * The app's text styles under the name the screens read them by: the default style (no attribute
 * set) and Typography's styles by size.
 */
public final class TextStyles {
    /** TextStyle.Default: no attribute set, so a text takes its theme's. */
    public static final C1.L_2 DEFAULT = new C1.L_2();
    public static final C1.L_2 BASE = DEFAULT;

    private TextStyles() {
    }

    /** Typography.textStyle: size sp in weight, line height 1.25 times the size. */
    public static C1.L_2 sized(int size, androidx.compose.ui.text.font.FontWeight weight) {
        return Typography.textStyle(size, weight);
    }
}
