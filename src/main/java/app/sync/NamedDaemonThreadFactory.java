/*
 * Thread factory whose int field picks the thread name: 0 gives "sample-passcode" and any other
 * value gives "sample-call-steps". Every thread it makes is a daemon, so none of them keeps the
 * JVM alive on its own.
 */
package app.sync;

import java.util.concurrent.ThreadFactory;

public final class NamedDaemonThreadFactory implements ThreadFactory {
    public final int name;

    public NamedDaemonThreadFactory(int name) {
        this.name = name;
    }

    @Override
    public final Thread newThread(Runnable r) {
        switch (name) {
            case 0:
                Thread thread = new Thread(r, "sample-passcode");
                thread.setDaemon(true);
                return thread;
            default:
                Thread thread2 = new Thread(r, "sample-call-steps");
                thread2.setDaemon(true);
                return thread2;
        }
    }
}
