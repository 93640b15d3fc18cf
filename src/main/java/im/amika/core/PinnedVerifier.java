/*
 * Supplies a TLS hostname check that delegates to NodePinning: kind 0 uses acceptAnyHost, and
 * every other kind uses acceptSecureHost, passing host and session through.
 */
package im.amika.core;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

public final class PinnedVerifier implements HostnameVerifier {
	public final int kind;
	public PinnedVerifier(int kind) { super(); this.kind = kind; }
	@Override public final boolean verify(String host, SSLSession session) {
		switch (kind) {
			case 0: { return NodePinning.acceptAnyHost(host, session);}
			default: { return NodePinning.acceptSecureHost(host, session);}
		}
	}
}
