// Stands in for CameraX video's MediaSpec under the short name Q.e_2: a the video spec, b the audio
// spec, c the output format (-1: chosen by the device).
package Q;

public final class e_2 {
    public final k_2 a;
    public final a_2 b;
    public final int c;

    public e_2(k_2 video, a_2 audio, int format) {
        this.a = video;
        this.b = audio;
        this.c = format;
    }
}
