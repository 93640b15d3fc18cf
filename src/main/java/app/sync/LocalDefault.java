package app.sync;

/** The default of a composition local: nothing provided (TalkScreens.local, kind 8). */
public final class LocalDefault implements m4.a_2 {
    public final int kind;

    public LocalDefault(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object b() {
        return null;
    }
}
