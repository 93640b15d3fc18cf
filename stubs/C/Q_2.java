// Stands in for a CameraX consumer under the short name C.Q_2: d = accept.
package C;

public interface Q_2 {
    void d(Object value);
}
