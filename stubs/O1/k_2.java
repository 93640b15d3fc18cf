// Stand-in: androidx.compose.ui.unit.LayoutDirection under its short name (the one enum; Kotlin
// names it through a typealias).
package O1;

public enum k_2 {
    Ltr, Rtl
}
