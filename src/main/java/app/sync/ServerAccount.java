/*
 * Holds one server account: a key, URL, display name, token and optional expiry, plus a Server
 * built from the URL and a Live link that is set later. token and expiry are volatile, so a write
 * on one thread is seen by others. A null expiry marks the account as permanent.
 */
package app.sync;

import im.amika.core.Live;
import im.amika.core.Server;

import kotlin.jvm.internal.Intrinsics;

public final class ServerAccount {

    public volatile Long expiry;

    public final String key;

    /**
     * Stays null until assigned from outside, and isUp returns false while it is null.
     */
    public Live live;

    public final String name;

    public final Server server;

    public volatile String token;

    public final String url;

    public ServerAccount(String key, String url, String name, String token, Long expiry) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(token, "token");
        this.key = key;
        this.url = url;
        this.name = name;
        this.token = token;
        this.expiry = expiry;
        // The Server is built once from url, which is final, so pointing at another URL means
        // creating a new account.
        this.server = new Server(url, true);
    }

    public final boolean isPermanent() {
        return this.expiry == null;
    }

    /**
     * An account is up while its live channel is connected.
     */
    public final boolean isUp() {
        Live live = this.live;
        return live != null && live.getConnected();
    }

    public final String getKey() {
        return this.key;
    }

    public final String getName() {
        return this.name;
    }

    public final Server getServer() {
        return this.server;
    }
}
