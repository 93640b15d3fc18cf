// Stands in for CameraX video's VideoCaptureConfig under the short name R.a_2: a read-only config
// over an options bundle; OUTPUT is the option holding the video output.
package R;

public class a_2 implements C.w0_2 {
    public static final C.c_2 OUTPUT = new C.c_2("camerax.video.VideoCapture.videoOutput");

    private final C.d0_2 options;

    public a_2(C.d0_2 options) {
        this.options = options;
    }

    @Override
    public Object e(C.c_2 option, Object fallback) {
        return options.e(option, fallback);
    }
}
