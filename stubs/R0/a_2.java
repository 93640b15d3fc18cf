// Stand-in: androidx.compose.runtime.internal.ComposableLambdaImpl under its short name; g and d
// are its invoke(composer, changed) and invoke(p1, composer, changed).
package R0;

public class a_2 extends androidx.compose.runtime.internal.ComposableLambdaImpl {
    public a_2(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
