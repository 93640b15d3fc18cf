/*
 * A CallState variant holding a fixed count and a boolean flag.
 */
package app.sync;

public final class CountedFlag extends CallState {
    public final int count;
    public final boolean flag;

    public CountedFlag(int count, boolean flag) {
        this.count = count;
        this.flag = flag;
    }
}
