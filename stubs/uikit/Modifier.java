// Stand-in: androidx.compose.ui.Modifier under the name the code uses (one type with it).
package uikit;

public interface Modifier extends ui.Modifier {
}
