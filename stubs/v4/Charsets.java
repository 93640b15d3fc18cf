// Stands in for kotlin.text.Charsets where it is named v4.Charsets: a is UTF_8.
package v4;

public final class Charsets {
    public static final java.nio.charset.Charset a = kotlin.text.Charsets.UTF_8;

    private Charsets() {
    }
}
