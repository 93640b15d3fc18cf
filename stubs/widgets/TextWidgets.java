// Stand-in: androidx.compose.material3.Text in its compiled form (see G0.P3_2.b) under an invented
// name.
package widgets;

public class TextWidgets extends material.TextComposables {
    protected TextWidgets() { }
}
