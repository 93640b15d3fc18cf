/*
 * Defers closing a server connection: b() hands the stored server and connection to Server's
 * download disconnect helper for kind 0, or to the upload helper for any other kind.
 */
package im.amika.core;

import java.net.HttpURLConnection;

public final class ConnectionTask implements m4.a_2 {
	public final int kind;
	public final Server server;
	public final HttpURLConnection connection;
	public ConnectionTask(Server server, HttpURLConnection connection, int kind) { super(); this.kind = kind; this.server = server; this.connection = connection; }
	@Override public final Object b() {
		switch (kind) {
			case 0: { return Server.disconnectDownloadQuietly(server, connection);}
			default: { return Server.disconnectUploadQuietly(server, connection);}
		}
	}
}
