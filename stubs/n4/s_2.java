// Stands in for kotlin.jvm.internal.Ref.ObjectRef under the short name n4.s_2: the field a is its element.
package n4;

public final class s_2 {
    public Object a;
}
