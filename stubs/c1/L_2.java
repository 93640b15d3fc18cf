// Stand-in: androidx.compose.ui.graphics.Shape under a short or invented name (one type with it;
// every shape implements all the names).
package c1;

public interface L_2 extends androidx.compose.ui.graphics.Shape {
}
