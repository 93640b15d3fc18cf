// Stand-in: androidx.compose.foundation.layout.PaddingValuesImpl under its short name: a() is the
// bottom padding (dp), like calculateBottomPadding.
package m0;

public class O_2 extends androidx.compose.foundation.layout.PaddingValuesImpl {
    public O_2(float start, float top, float end, float bottom) { super(start, top, end, bottom); }
    public final float a() { return bottom; }
    public final float calculateBottomPadding() { return bottom; }
    public final float calculateTopPadding() { return top; }
}
