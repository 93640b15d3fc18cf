// Stand-in: androidx.compose.ui.Alignment (a BiasAlignment) under a short or invented name, one type
// with it; the statics are Alignment.Companion's values.
package app.modifier;

public interface Alignments extends modifier.BoxAlignment {
    uikit.BiasAlignment center = (uikit.BiasAlignment) androidx.compose.ui.Alignment.Center;
    uikit.BiasAlignment centerEnd = (uikit.BiasAlignment) androidx.compose.ui.Alignment.CenterEnd;
    uikit.BiasAlignment topStart = (uikit.BiasAlignment) androidx.compose.ui.Alignment.TopStart;
    uikit.HorizontalAlignment centerHorizontally = (uikit.HorizontalAlignment) androidx.compose.ui.Alignment.CenterHorizontally;
    UiModifiers.AlignmentVertical centerVertically = (UiModifiers.AlignmentVertical) androidx.compose.ui.Alignment.CenterVertically;
    UiModifiers.AlignmentVertical top = (UiModifiers.AlignmentVertical) androidx.compose.ui.Alignment.Top;
}
