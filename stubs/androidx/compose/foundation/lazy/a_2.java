// Stand-in: androidx.compose.foundation.lazy.LazyItemScope under a short name (one object with it).
package androidx.compose.foundation.lazy;

public final class a_2 implements n0.c_2 {
    public static final androidx.compose.foundation.lazy.a_2 INSTANCE = new a_2();
    private a_2() { }
}
