// Stand-in: androidx.compose.ui.Alignment (a BiasAlignment) under a short or invented name, one type
// with it; the statics are Alignment.Companion's values.
package ui;

public interface Alignment extends V0.i_2 {
    uikit.BiasAlignment BOTTOM_START = (uikit.BiasAlignment) androidx.compose.ui.Alignment.BottomStart;
    uikit.BiasAlignment CENTER = (uikit.BiasAlignment) androidx.compose.ui.Alignment.Center;
    uikit.BiasAlignment CENTER_END = (uikit.BiasAlignment) androidx.compose.ui.Alignment.CenterEnd;
    uikit.BiasAlignment TOP_CENTER = (uikit.BiasAlignment) androidx.compose.ui.Alignment.TopCenter;
    uikit.BiasAlignment TOP_START = (uikit.BiasAlignment) androidx.compose.ui.Alignment.TopStart;
    /**
     * boxAlignment, columnAlignment and rowAlignment are not Alignment.Companion members. They
     * hold TopStart, Start and Top, the defaults that Box, Column and Row use.
     */
    uikit.BiasAlignment boxAlignment = (uikit.BiasAlignment) androidx.compose.ui.Alignment.TopStart;
    uikit.BiasAlignment center = (uikit.BiasAlignment) androidx.compose.ui.Alignment.Center;
    uikit.BiasAlignment centerStart = (uikit.BiasAlignment) androidx.compose.ui.Alignment.CenterStart;
    uikit.BiasAlignment topStart = (uikit.BiasAlignment) androidx.compose.ui.Alignment.TopStart;
    uikit.HorizontalAlignment CENTER_HORIZONTALLY = (uikit.HorizontalAlignment) androidx.compose.ui.Alignment.CenterHorizontally;
    uikit.HorizontalAlignment START = (uikit.HorizontalAlignment) androidx.compose.ui.Alignment.Start;
    uikit.HorizontalAlignment Start = (uikit.HorizontalAlignment) androidx.compose.ui.Alignment.Start;
    uikit.HorizontalAlignment start = (uikit.HorizontalAlignment) androidx.compose.ui.Alignment.Start;
    uikit.HorizontalAlignment centerHorizontally = (uikit.HorizontalAlignment) androidx.compose.ui.Alignment.CenterHorizontally;
    uikit.HorizontalAlignment columnAlignment = (uikit.HorizontalAlignment) androidx.compose.ui.Alignment.Start;
    UiModifiers.AlignmentVertical CENTER_VERTICALLY = (UiModifiers.AlignmentVertical) androidx.compose.ui.Alignment.CenterVertically;
    UiModifiers.AlignmentVertical CenterVertically = (UiModifiers.AlignmentVertical) androidx.compose.ui.Alignment.CenterVertically;
    UiModifiers.AlignmentVertical TOP = (UiModifiers.AlignmentVertical) androidx.compose.ui.Alignment.Top;
    UiModifiers.AlignmentVertical centerVertically = (UiModifiers.AlignmentVertical) androidx.compose.ui.Alignment.CenterVertically;
    UiModifiers.AlignmentVertical rowAlignment = (UiModifiers.AlignmentVertical) androidx.compose.ui.Alignment.Top;
    UiModifiers.AlignmentVertical verticalCenter = (UiModifiers.AlignmentVertical) androidx.compose.ui.Alignment.CenterVertically;
    UiModifiers.AlignmentVertical verticalTop = (UiModifiers.AlignmentVertical) androidx.compose.ui.Alignment.Top;
}
