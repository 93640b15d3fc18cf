// Stands in for AndroidX core's Consumer (androidx.core.util) under the short name g2.a_2: a =
// accept.
package g2;

public interface a_2 {
    void a(Object value);
}
