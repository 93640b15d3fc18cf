// Stand-in: androidx.compose.ui.Modifier under the name the code uses (one type with it).
package app.modifier;

public interface Modifier extends modifier.Modifier {
}
