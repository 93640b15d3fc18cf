// Stands in for CameraX video's AudioSpec under the short name Q.a_2: a() = builder, m() = build; e
// the channel count (-1: chosen by the device, 0: no audio).
package Q;

public final class a_2 {
    public static final class Builder {
        private int channels = -1;

        public a_2 m() {
            return new a_2(channels);
        }
    }

    public final int e;

    private a_2(int channels) {
        this.e = channels;
    }

    public static Builder a() {
        return new Builder();
    }
}
