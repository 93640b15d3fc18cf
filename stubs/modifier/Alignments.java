// Stand-in: androidx.compose.ui.Alignment (a BiasAlignment) under a short or invented name, one type
// with it; the statics are Alignment.Companion's values.
package modifier;

public interface Alignments extends ui.BoxAlignment {
    uikit.BiasAlignment BOTTOM_CENTER = (uikit.BiasAlignment) androidx.compose.ui.Alignment.BottomCenter;
    uikit.BiasAlignment BOTTOM_END = (uikit.BiasAlignment) androidx.compose.ui.Alignment.BottomEnd;
    uikit.BiasAlignment CENTER = (uikit.BiasAlignment) androidx.compose.ui.Alignment.Center;
    uikit.BiasAlignment TOP_START = (uikit.BiasAlignment) androidx.compose.ui.Alignment.TopStart;
    UiModifiers.AlignmentVertical CENTER_VERTICALLY = (UiModifiers.AlignmentVertical) androidx.compose.ui.Alignment.CenterVertically;
    uikit.HorizontalAlignment START = (uikit.HorizontalAlignment) androidx.compose.ui.Alignment.Start;
}
