// Stands in for kotlin.jvm.internal.Ref.BooleanRef under the short name n4.q_2: the field a is its element.
package n4;

public final class q_2 {
    public boolean a;
}
