// Stand-in: androidx.compose.ui.Modifier under the name the code uses (one type with it).
package ui;

public interface Modifier extends V0.q_2 {
}
