// Stand-in: androidx.compose.material3.Text in its compiled form (see G0.P3_2.b) under an invented
// name.
package app.material;

public class TextComposables extends material.TextComposables {
    protected TextComposables() { }
}
