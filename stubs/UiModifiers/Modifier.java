// Stand-in: androidx.compose.ui.Modifier under the name the code uses (one type with it).
package UiModifiers;

public interface Modifier extends uikit.Modifier {
}
