/*
 * A two-argument callback that casts its arguments to the pair selected by kind and forwards them
 * unchanged to delegate.
 */
package app.sync;

import im.amika.core.Store;

public final class BiConsumerAdapter implements m4.e_2 {
    public final m4.e_2 delegate;
    public final int kind;

    public BiConsumerAdapter(m4.e_2 delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object g(Object first, Object second) {
        switch (this.kind) {
            case 0:
                Store.Talk talk = (Store.Talk) first;
                Boolean flag = (Boolean) second;
                // Unboxing here makes a null flag throw NullPointerException before delegate is
                // called.
                flag.booleanValue();
                n4.j_2.f(talk, "talk");
                this.delegate.g(talk, flag);
                return Z3.p_2.a;
            case 1:
                byte[] imageBytes = (byte[]) first;
                String mimeType = (String) second;
                // Kind 1 and default differ only in local names: both forward a byte array and a
                // string. A wrong argument type fails the cast with ClassCastException.
                this.delegate.g(imageBytes, mimeType);
                return Z3.p_2.a;
            default:
                byte[] videoBytes = (byte[]) first;
                String fileName = (String) second;
                this.delegate.g(videoBytes, fileName);
                return Z3.p_2.a;
        }
    }
}
