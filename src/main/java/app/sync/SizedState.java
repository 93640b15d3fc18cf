/*
 * CallState variant carrying a size and a visibility flag, both fixed at construction.
 */
package app.sync;

public final class SizedState extends CallState {
    public final int size;
    public final boolean visible;

    public SizedState(int size, boolean visible) {
        this.size = size;
        this.visible = visible;
    }
}
