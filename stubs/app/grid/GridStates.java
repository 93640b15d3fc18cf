// Stand-in: rememberLazyGridState under an invented name.
package app.grid;

public final class GridStates {
    private GridStates() { }
    public static o0.A_2 remember(int index, androidx.compose.runtime.Composer composer, int defaults) { return o0.B_2.a(index, composer, defaults); }
}
