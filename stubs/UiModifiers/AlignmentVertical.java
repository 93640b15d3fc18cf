// Stand-in: androidx.compose.ui.Alignment.Vertical under a short or invented name (one type with
// it).
package UiModifiers;

public interface AlignmentVertical extends app.modifier.VerticalAlignment {
}
