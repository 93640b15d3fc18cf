// Stands in for kotlin.random.Random.Default under the short name q4.d_2: a is the default random.
package q4;

public final class d_2 {
    public static final kotlin.random.Random a = kotlin.random.Random.Default;

    private d_2() {
    }
}
