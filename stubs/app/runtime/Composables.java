// Stand-in: statics of androidx.compose.runtime under an invented name (the same as
// compose.Composables).
package app.runtime;

public class Composables extends runtime.Composables {
    protected Composables() { }
}
