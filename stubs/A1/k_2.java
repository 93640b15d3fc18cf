// Stand-in: androidx.compose.ui.semantics.SemanticsPropertyReceiver under its short name (a subtype of
// the Compose stand-in's): d = set(key, value).
package A1;

public class k_2 extends androidx.compose.ui.semantics.SemanticsPropertyReceiver {
    public final void d(String key, Object value) {
        values.put(key, value);
    }
}
