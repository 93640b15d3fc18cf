// Stand-in: statics of androidx.compose.runtime under an invented name (the same as
// compose.Composables).
package runtime;

public class Composables extends compose.Composables {
    protected Composables() { }
}
