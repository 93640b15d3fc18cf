// Stands in for CameraX's Observable.Observer under the short name C.a0_2: b = onNewData, a =
// onError.
package C;

public interface a0_2 {
    void b(Object value);

    void a(Throwable error);
}
