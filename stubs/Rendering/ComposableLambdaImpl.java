// Stand-in: androidx.compose.runtime.internal.ComposableLambdaImpl under an invented name (one type
// with R0.a_2).
package Rendering;

public class ComposableLambdaImpl extends R0.a_2 {
    public ComposableLambdaImpl(int key, Object block, boolean tracked) { super(key, block, tracked); }
}
