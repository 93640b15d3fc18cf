// Stands in for kotlin.jvm.internal.Ref.LongRef under the short name n4.t_2: the field a is its element.
package n4;

public final class t_2 {
    public long a;
}
