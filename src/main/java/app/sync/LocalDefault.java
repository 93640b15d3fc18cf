package app.sync;

/**
 * The default of a composition local (kind 8: TalkScreens.local, what forwards picked letters):
 * where no screen provides one, forwarding does nothing.
 */
public final class LocalDefault implements m4.a_2 {
    public final int kind;

    public LocalDefault(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object b() {
        return (m4.e_2) (letters, done) -> Z3.p_2.a;
    }
}
