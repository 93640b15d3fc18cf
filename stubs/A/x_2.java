// Stands in for CameraX's use case builders (Preview.Builder, VideoCapture.Builder) under the short
// name A.x_2: b the mutable options. The video form records its output under R.a_2.OUTPUT.
package A;

public class x_2 {
    public final C.d0_2 b = new C.d0_2();
    /** Which builder (2: a preview's). */
    public final int kind;

    public x_2(int kind) {
        this.kind = kind;
    }

    public x_2(Q.F_2 output) {
        this.kind = 0;
        b.m(R.a_2.OUTPUT, output);
    }
}
