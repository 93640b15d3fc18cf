/*
 * A CallState carrying an int count and an enabled flag, both fixed at construction.
 */
package app.sync;

public final class ToggleState extends CallState {
    public final int count;
    public final boolean enabled;

    public ToggleState(int i, boolean z) {
        this.count = i;
        this.enabled = z;
    }
}
