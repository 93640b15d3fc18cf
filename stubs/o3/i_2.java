package o3;

/**
 * Stands in for Play services tasks' {@code TaskCompletionSource} (an AAR) under the short name:
 * {@code a} its task, {@code a(result)} = setResult.
 */
public class i_2 {
    public final p_2 a = new p_2();

    public void a(Object result) {
        a.n(result);
    }

    public void setException(Exception e) {
        a.m(e);
    }
}
