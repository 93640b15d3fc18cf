package com.google.firebase.remoteconfig.internal;

import java.io.IOException;

/**
 * Stands in for Firebase remote config's {@code ConfigFetchHandler} (an AAR): {@code a(interval)}
 * = fetch. No remote config server is reachable from this device, so every fetch fails, as it
 * does on a device without network; the app keeps its defaults.
 */
public class ConfigFetchHandler {
    public o3.p_2 a(long minimumFetchIntervalSeconds) {
        o3.p_2 task = new o3.p_2();
        task.m(new IOException("The remote config server is not reachable"));
        return task;
    }
}
