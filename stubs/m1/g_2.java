// Stand-in: androidx.compose.ui.input.nestedscroll's nested scroll node under its short name: the
// connection and the dispatcher it joins (nothing scrolls by touch here).
package m1;

public final class g_2 {
    public final Object a;
    public final d_2 b;

    public g_2(Object connection, d_2 dispatcher) {
        a = connection;
        b = dispatcher;
    }
}
