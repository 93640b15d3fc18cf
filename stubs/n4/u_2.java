// Stands in for kotlin.jvm.internal.Ref.IntRef under the short name n4.u_2: the field a is its element.
package n4;

public final class u_2 {
    public int a;
}
