package app.gms;

/** Stands in for Play services tasks' {@code TaskCompletionSource} under an invented name; see {@link o3.i_2}. */
public class CompletionSource extends o3.i_2 {
    public void setResult(Object result) {
        a(result);
    }
}
