package app.sync;

/**
 * The element transform a joined string is built with; the one kind in use (6) writes a byte as
 * two lowercase hex digits.
 */
public final class ElementFormatter implements m4.c_2 {
    public final int kind;

    public ElementFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object element) {
        return String.format("%02x", ((Byte) element) & 0xFF);
    }
}
