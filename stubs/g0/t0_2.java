// Stand-in: androidx.compose.animation.core.VectorConvertersKt under its short name: f = the
// Offset converter (Offset.VectorConverter).
package g0;

public final class t0_2 {
    private t0_2() { }
    public static final androidx.compose.animation.core.TwoWayConverter<androidx.compose.ui.geometry.Offset, androidx.compose.animation.core.AnimationVector2D> f =
            androidx.compose.animation.core.AnimationKt.getVectorConverter(androidx.compose.ui.geometry.Offset.Companion);
}
