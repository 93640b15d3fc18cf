package app.ui;

/**
 * The shelf state of a letter's file where no shelf is provided (SwitchSupplier 12, the default of
 * PlayerComposables' second local): no file is on a shelf, so every file gives null.
 */
public final class NoOpFileCallback implements m4.c_2 {
    public static final NoOpFileCallback INSTANCE = new NoOpFileCallback();

    private NoOpFileCallback() {
    }

    @Override
    public final Object invoke(Object file) {
        return null;
    }
}
