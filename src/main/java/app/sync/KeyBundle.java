/*
 * Holder of an alias and two byte arrays, kept by reference exactly as passed in.
 */
package app.sync;

public final class KeyBundle {
    public final byte[] firstBytes;
    public final byte[] secondBytes;
    public final String alias;
    
    public KeyBundle(String alias, byte[] firstBytes, byte[] secondBytes) {
        this.firstBytes = firstBytes;
        this.secondBytes = secondBytes;
        this.alias = alias;
    }
}
