/*
 * Adapts many static helpers, mostly on Server and Office, to the one-argument m4.c_2 callback
 * shape. invoke casts its argument to the type the selected helper takes and returns that helper's
 * result unchanged. The kind fixed at construction selects the helper. Any value outside 0 to 18
 * falls through to Vouch.plainValue, which is the branch Vouch.strings relies on by passing 19.
 */
package im.amika.core;

import Z3.h_2;
import Z3.m_2;

import m4.a_2;

import v4.e_2;

// One-argument callback whose body is chosen by kind.
public final class Invoker implements m4.c_2 {
	public final int kind;
	public Invoker(int kind) { super(); this.kind = kind; }
	/**
	 * If the argument's runtime type does not match the cast for the chosen kind, a
	 * ClassCastException is thrown before the helper runs.
	 */
	@Override public final Object invoke(Object o) {
		switch (kind) {
			case 0: { final Homes.Companion p = (Homes.Companion)null; return p.nodeBytes(((e_2)o));}
			case 1: { return Office.isWordPart(((String)o));}
			case 2: { return Office.isBookPart(((String)o));}
			case 3: { return Office.isDeckPart(((String)o));}
			case 4: { return Office.Para.runText(((Office.Run)o));}
			case 5: { return Ratchet.hexByte(((Byte)o));}
			case 6: { return Renewal.neverBusy(((String)o));}
			case 7: { return Server.ignoreDownloadProgress(((Float)o));}
			case 8: { return Server.receiptHexByte(((Byte)o));}
			case 9: { return Server.lineageHexByte(((Byte)o));}
			case 10: { return Server.quoteFeature(((String)o));}
			case 11: { return Server.wakeDoorJson(((kotlin.Pair)o));}
			case 12: { return Server.firstGroup(((kotlin.text.MatchResult)o));}
			case 13: { return Server.ignoreDownloadHold(((a_2)o));}
			case 14: { return Server.unescapeUrl(((kotlin.text.MatchResult)o));}
			case 15: { return Server.ignoreUploadProgress(((Float)o));}
			case 16: { return Server.ignoreUploadHold(((a_2)o));}
			case 17: { return Server.receiptJson(((kotlin.Triple)o));}
			case 18: { return Server.hasUrls(((Server.Relay)o));}
			default: { return Vouch.plainValue(((e_2)o));}
		}
	}
}
