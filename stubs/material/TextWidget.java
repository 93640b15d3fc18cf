// Stand-in: androidx.compose.material3.Text in its compiled form (see G0.P3_2.b) under an invented
// name.
package material;

public class TextWidget extends material.TextComposables {
    protected TextWidget() { }
}
