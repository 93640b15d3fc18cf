// Stand-in: androidx.compose.foundation.layout.PaddingKt (its real name, with the short member
// names).
package androidx.compose.foundation.layout;

public final class PaddingKt extends androidx.compose.foundation.layout.a_2 {
    private PaddingKt() { }
}
