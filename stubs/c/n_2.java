package c;

/** Stands in for AndroidX activity's {@code EdgeToEdge} under the short name; see {@link EdgeToEdge}. */
public class n_2 extends EdgeToEdge {
}
