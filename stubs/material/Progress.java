// Stand-in: material3 CircularProgressIndicator under an invented name (see G0.V2_2.b).
package material;

public final class Progress {
    private Progress() { }
    public static void circular(Object modifier, long color, float strokeWidth, long trackColor, int strokeCap, androidx.compose.runtime.Composer composer, int changed, int defaults) { G0.V2_2.b(modifier, color, strokeWidth, trackColor, strokeCap, composer, changed, defaults); }
}
