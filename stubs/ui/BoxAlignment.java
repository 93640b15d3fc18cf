// Stand-in: androidx.compose.ui.Alignment (a BiasAlignment) under a short or invented name, one type
// with it; the statics are Alignment.Companion's values.
package ui;

public interface BoxAlignment extends ui.Alignments {
}
