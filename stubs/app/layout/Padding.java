// Stand-in: androidx.compose.foundation.layout.PaddingValuesImpl under an invented name (one type
// with m0.O_2).
package app.layout;

public class Padding extends m0.O_2 {
    public Padding(float start, float top, float end, float bottom) { super(start, top, end, bottom); }
}
