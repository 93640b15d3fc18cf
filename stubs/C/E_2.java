// Stands in for a CameraX future whose value is already known (invented nesting: a.b the value)
// under the short name C.E_2.
package C;

public class E_2 {
    public static final class Value {
        public Object b;
    }

    public final Value a = new Value();
}
