// Stand-in: androidx.compose.ui.graphics.Brush under a short or invented name (one type with it).
package c1;

public abstract class Q_2 extends androidx.compose.ui.graphics.Brush {
    protected Q_2() { }
}
