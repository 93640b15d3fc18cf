// Stand-in: androidx.compose.ui.Modifier under the name the code uses (one type with it).
package modifier;

public interface Modifier extends UiModifiers.Modifier {
}
