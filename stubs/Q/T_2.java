// Stands in for CameraX video's VideoCapture under the short name Q.T_2: G() = getOutput (the
// recorder its config names), m the deferrable surface it records from while bound, E() =
// reset that surface, z the default config.
package Q;

public class T_2 extends A.i0_2 {
    public static final S_2 z = new S_2();

    public C.H_2 m;

    public T_2(R.a_2 config) {
        super(config);
    }

    public Object G() {
        return f.e(R.a_2.OUTPUT, null);
    }

    @Override
    public void bind(A.w_2.Camera camera) {
        super.bind(camera);
        E();
    }

    @Override
    public void unbind() {
        C.H_2 surface = m;
        m = null;
        if (surface != null) surface.a();
        super.unbind();
    }

    public void E() {
        C.H_2 old = m;
        m = camera == null ? null : new C.H_2();
        if (old != null) old.a();
    }
}
