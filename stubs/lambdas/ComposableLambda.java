// Stand-in: androidx.compose.runtime.internal.ComposableLambdaImpl under an invented name (one type
// with R0.a_2).
package lambdas;

public class ComposableLambda extends Rendering.ComposableLambdaImpl {
    public ComposableLambda(int key, Object block, boolean tracked) { super(key, block, tracked); }
}
