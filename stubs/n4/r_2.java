// Stands in for kotlin.jvm.internal.Ref.FloatRef under the short name n4.r_2: the field a is its element.
package n4;

public final class r_2 {
    public float a;
}
