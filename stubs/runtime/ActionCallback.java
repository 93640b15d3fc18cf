// Stand-in: androidx.compose.runtime.internal.ComposableLambdaImpl under an invented name (one type
// with R0.a_2).
package runtime;

public class ActionCallback extends lambdas.ComposableLambda {
    public ActionCallback(int key, Object block, boolean tracked) { super(key, block, tracked); }
}
