// Stands in for kotlin.jvm.internal.FunctionReferenceImpl under the short name n4.h_2 (its
// constructor takes flags and owner first); b is the bound receiver.
package n4;

public abstract class h_2 extends kotlin.jvm.internal.FunctionReferenceImpl {
    public final Object b;

    public h_2(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
        this.b = receiver;
    }
}
