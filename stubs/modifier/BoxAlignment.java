// Stand-in: androidx.compose.ui.Alignment (a BiasAlignment) under a short or invented name, one type
// with it; the statics are Alignment.Companion's values.
package modifier;

public interface BoxAlignment extends modifier.Alignments {
}
