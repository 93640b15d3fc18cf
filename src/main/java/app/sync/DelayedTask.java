/*
 * A Runnable that defers one of two calls using a stored delay value. Kind 0 makes an AudioRouter
 * await a Bluetooth device, and kind 1 calls Live.retryAfter. The constructor used sets the kind.
 */
package app.sync;

import im.amika.core.Live;

public final class DelayedTask implements Runnable {

    public final int kind;

    public final long delay;

    public final Object target;

    public DelayedTask(AudioRouter audioRouter, long delay) {
        this.kind = 0;
        this.target = audioRouter;
        this.delay = delay;
    }

    public DelayedTask(long delay, Live live) {
        this.kind = 1;
        this.delay = delay;
        this.target = live;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((AudioRouter) this.target).awaitBluetoothDevice(this.delay);
                break;
            default:
                Live.retryAfter(this.delay, (Live) this.target);
                break;
        }
    }
}
