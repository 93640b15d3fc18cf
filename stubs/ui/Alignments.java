// Stand-in: androidx.compose.ui.Alignment (a BiasAlignment) under a short or invented name, one type
// with it; the statics are Alignment.Companion's values.
package ui;

public interface Alignments extends ui.Alignment {
    uikit.BiasAlignment BOTTOM_CENTER = (uikit.BiasAlignment) androidx.compose.ui.Alignment.BottomCenter;
    uikit.BiasAlignment BOTTOM_START = (uikit.BiasAlignment) androidx.compose.ui.Alignment.BottomStart;
    uikit.BiasAlignment CENTER = (uikit.BiasAlignment) androidx.compose.ui.Alignment.Center;
    uikit.BiasAlignment TOP_START = (uikit.BiasAlignment) androidx.compose.ui.Alignment.TopStart;
}
