/*
 * Binds one Server instance into a one-argument callback. invoke casts the argument to a map entry
 * or a regex match and passes it, with the server, to a Server key-JSON builder or parser chosen
 * by kind. Any kind above 3 selects registerKeyJson.
 */
package im.amika.core;

import java.util.Map;

import v4.e_2;

public final class ServerAction implements m4.c_2 {
	public final int kind;
	public final Server server;
	public ServerAction(Server server, int kind) { super(); this.kind = kind; this.server = server; }
	@Override public final Object invoke(Object o) {
		switch (kind) {
			case 0: { return Server.reusedKeyJson(server, ((Map.Entry)o));}
			case 1: { return Server.publishKeyJson(server, ((Map.Entry)o));}
			case 2: { return Server.parseIncoming(server, ((kotlin.text.MatchResult)o));}
			case 3: { return Server.parseRelay(server, ((kotlin.text.MatchResult)o));}
			default: { return Server.registerKeyJson(server, ((Map.Entry)o));}
		}
	}
}
