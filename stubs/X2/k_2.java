// Plain stand-in for one Google Play services API connection (GoogleApiManager's zabq) under the
// short name X2.k_2: its manager (l), its client (c), and the failure report (o).
package X2;

public class k_2 {
    public final d_2 l;
    public final W2.a_2 c;
    public V2.a_2 failure;

    public k_2(d_2 manager, W2.a_2 client) {
        this.l = manager;
        this.c = client;
    }

    /** Records why the connection failed. */
    public void o(V2.a_2 result, Exception cause) {
        this.failure = result;
    }
}
