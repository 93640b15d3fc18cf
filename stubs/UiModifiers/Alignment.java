// Stand-in: androidx.compose.ui.Alignment (a BiasAlignment) under a short or invented name, one type
// with it; the statics are Alignment.Companion's values.
package UiModifiers;

public interface Alignment extends uikit.Alignments {
    uikit.BiasAlignment CENTER = (uikit.BiasAlignment) androidx.compose.ui.Alignment.Center;
    uikit.BiasAlignment TOP_START = (uikit.BiasAlignment) androidx.compose.ui.Alignment.TopStart;
    UiModifiers.AlignmentVertical CENTER_VERTICAL = (UiModifiers.AlignmentVertical) androidx.compose.ui.Alignment.CenterVertically;
}
