// Stand-in: androidx.compose.foundation.lazy.LazyListStateKt under its short name: a =
// rememberLazyListState.
package n0;

/**
 * Plain remember here; rememberLazyListState uses rememberSaveable.
 */
public final class A_2 {
    private A_2() { }
    public static n0.x_2 a(int firstVisibleItemIndex, androidx.compose.runtime.Composer composer, int changed) { Object v = composer.rememberedValue(); if (!(v instanceof n0.x_2)) { v = new n0.x_2(firstVisibleItemIndex, 0); composer.updateRememberedValue(v); } return (n0.x_2) v; }
}
