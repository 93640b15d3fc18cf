// Stands in for CameraX's LiveDataObservable.Result under the short name C.V_2: a the value.
package C;

public class V_2 {
    public final v_2 a;

    public V_2(v_2 value) {
        this.a = value;
    }
}
