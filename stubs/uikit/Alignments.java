// Stand-in: androidx.compose.ui.Alignment (a BiasAlignment) under a short or invented name, one type
// with it; the statics are Alignment.Companion's values.
package uikit;

public interface Alignments extends app.modifier.BoxAlignment {
    uikit.BiasAlignment center = (uikit.BiasAlignment) androidx.compose.ui.Alignment.Center;
    uikit.BiasAlignment topStart = (uikit.BiasAlignment) androidx.compose.ui.Alignment.TopStart;
    uikit.HorizontalAlignment centerHorizontally = (uikit.HorizontalAlignment) androidx.compose.ui.Alignment.CenterHorizontally;
    uikit.HorizontalAlignment start = (uikit.HorizontalAlignment) androidx.compose.ui.Alignment.Start;
    UiModifiers.AlignmentVertical centerVertically = (UiModifiers.AlignmentVertical) androidx.compose.ui.Alignment.CenterVertically;
}
