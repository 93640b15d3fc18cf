/*
 * Holds one server's name, URL, visible flag and enabled flag in final fields; the constructor
 * throws if name or url is null.
 */
package app.sync;

import kotlin.jvm.internal.Intrinsics;

public final class ServerEntry {
    public final boolean enabled;
    public final String name;
    public final String url;
    public final boolean visible;

    public ServerEntry(String name, String url, boolean visible, boolean enabled) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(url, "url");
        this.name = name;
        this.url = url;
        this.visible = visible;
        this.enabled = enabled;
    }
}
