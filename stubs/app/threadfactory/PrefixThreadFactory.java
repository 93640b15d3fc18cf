// Stands in for a library's thread factory (the one Firebase messaging names its I/O thread with) under the invented
// name app.threadfactory.PrefixThreadFactory: threads named from the prefix.
package app.threadfactory;

import java.util.concurrent.ThreadFactory;

public class PrefixThreadFactory implements ThreadFactory {
    private final String prefix;

    public PrefixThreadFactory(String prefix) {
        this.prefix = prefix;
    }

    @Override
    public Thread newThread(Runnable r) {
        return new Thread(r, prefix);
    }
}
