/*
 * Builds one R0.a_2 around the blank PlaceholderContents during class initialization.
 */
package app.ui;

public abstract class PlaceholderHolder {
    public static final R0.a_2 placeholder;

    static {
        PlaceholderContents content = PlaceholderContents.blank;
        placeholder = new R0.a_2(-903348458, content, false);
    }
}
