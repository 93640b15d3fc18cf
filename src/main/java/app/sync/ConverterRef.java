package app.sync;

/**
 * Casts the stored receiver to ChatSync and looks up contact features by int id.
 */
public final class ConverterRef extends n4.h_2 implements kotlin.jvm.functions.Function1 {
    @Override
    public final Object invoke(Object obj) {
        int convoId = ((Number) obj).intValue();
        return ((ChatSync) b).storage.getContactFeatures(convoId);
    }

    public ConverterRef(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, flags, owner, receiver, name, signature);
    }
}
