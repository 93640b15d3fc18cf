// Stands in for an R8 merged class under the short name x0.t_2, holding two values b and c; CameraX
// video's QualitySelector is one (b the qualities, c the fallback strategy).
package x0;

public class t_2 {
    public final Object b;
    public final Object c;

    public t_2(Object b, Object c) {
        this.b = b;
        this.c = c;
    }
}
