/*
 * Decides whether a node's signed JSON record vouches for an address. record extracts the fields
 * key, signature, name, url, capabilities, issued_at and optional alt with regular expressions,
 * and string values are unescaped through plain. judge then checks, in order, the signature, that
 * the address is listed in the record, and that the key is either in the caller's set or in
 * BUILT_IN. signedKey reuses record only to return the hex key of a correctly signed record.
 * Outcomes are reported as a Verdict: Silent, Refused with a reason, or Vouched.
 */
package im.amika.core;

import Q.J_2;

import a4.C_2;
import a4.F_2;
import a4.n_2;
import a4.v_2;

import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import k4.h_2;

import v4.e_2;
import v4.f_2;
import v4.i_2;
import v4.l_2;

public final class Vouch {
	public static final Vouch INSTANCE = new Vouch();
	// Node keys (hex) accepted in addition to the caller's known keys.
	private static final Set<String> BUILT_IN = F_2.K(new String[]{"14e31bbec6b1fb1e38cbe87dadebee02872dc947a76a690c98f6d35216c6427f", "a004c058671c7aef51cc479f73ae94c652099b680a4c587bdfaae4675964bc53"});
	private Vouch() {}
	/**
	 * Default branch of Invoker (kind 19); it unescapes capture group 1 of each quoted array item
	 * found by strings.
	 */
	public static String plainValue(e_2 group) { return plainGroup(group); }
	/**
	 * True only for non-empty, even-length text made of hex digits in either case, so it decodes
	 * into whole bytes; for example "0a1" fails on length and "0g" fails on the digit check.
	 */
	private final boolean hex(String text) {
		if (text.length() <= 0 || text.length() % 2 != 0) return false;
		for (int i = 0; i < text.length(); i++)
			if (!l_2.W("0123456789abcdefABCDEF", text.charAt(i))) return false;
		return true;
	}
	// Resolves the JSON escapes \n, \t, \r, \\uXXXX and \x (as x).
	private final String plain(String text) {
		StringBuilder out = new StringBuilder(text.length());
		int i = 0;
		while (i < text.length()) {
			char ch = text.charAt(i);
			// A backslash in the last position has nothing after it to escape, so it is copied
			// through unchanged.
			if (ch == '\\' && i + 1 < text.length()) {
				char next = text.charAt(i + 1);
				switch (next) {
					case 'n': out.append('\n'); i += 2; break;
					case 't': out.append('\t'); i += 2; break;
					case 'r': out.append('\r'); i += 2; break;
					case 'u':
						if (i + 6 <= text.length()) {
							String code = text.substring(i + 2, i + 6); n_2.s(16);
							out.append((char) Integer.parseInt(code, 16));
							i += 6;
						} else { out.append(ch); i++; }
						break;
					default: out.append(next); i += 2; break;
				}
			} else { out.append(ch); i++; }
		}
		return out.toString();
	}
	/**
	 * Searches the JSON for "name": "value" with no awareness of nesting; the value may contain
	 * backslash escapes and is returned unescaped, or null when no such pair matches. For example,
	 * the raw value a\"b becomes a"b.
	 */
	private final String string(String json, String name) {
		Pattern r = J_2.o("\"", name, "\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"", "pattern", "compile(...)");
		Matcher m = r.matcher(json);
		f_2 match = c5.d_2.f(m, 0, json);
		if (match == null) return null;
		C_2 mr = (C_2) ((f_2) match).a();
		String g = (String) mr.get(1);
		if (g == null) return null;
		return plain(g);
	}
	// A missing array yields null, an explicit null yields an empty list.
	private final List<String> strings(String json, String name) {
		Pattern list = J_2.o("\"", name, "\"\\s*:\\s*\\[([^\\]]*)\\]", "pattern", "compile(...)");
		Matcher m = list.matcher(json);
		f_2 match = c5.d_2.f(m, 0, json);
		if (match != null) {
			C_2 mr = (C_2) ((f_2) match).a();
			String body = (String) mr.get(1);
			if (body != null) {
				h_2 itemMatches = i_2.a(new i_2("\"((?:[^\"\\\\]|\\\\.)*)\""), body);
				Invoker toPlain = new Invoker(19);
				return u4.i_2.F(new h_2(itemMatches, toPlain));
			}
		}
		return J_2.o("\"", name, "\"\\s*:\\s*null", "pattern", "compile(...)").matcher(json).find() ? v_2.a : null;
	}
	private static final String plainGroup(e_2 it) {
		return INSTANCE.plain((String) ((C_2) ((f_2) it).a()).get(1));
	}
	public final Set<String> getBUILT_IN() { return BUILT_IN; }
	/**
	 * The first failing check determines the reason returned. known is merged with BUILT_IN, so
	 * the built-in keys pass even when known is empty.
	 */
	public final Verdict judge(String address, String signed, Set<String> known) {
		// A missing record is reported as Silent rather than Refused, which keeps "nothing
		// supplied" separate from "supplied but bad".
		if (signed == null) return Verdict.Silent.INSTANCE;
		Z3.h_2 recorded = record(signed);
		if (recorded == null) return new Verdict.Refused("запись узла не разобралась");
		ChainProof.NodeRecord node = (ChainProof.NodeRecord) recorded.a;
		byte[] signature = (byte[]) recorded.b;
		if (!node.verified(signature)) return new Verdict.Refused("подпись записи не сходится");
		if (!node.getAddresses().contains(l_2.B0(address, '/'))) return new Verdict.Refused("адреса нет в записи узла");
		Set<String> accepted = F_2.J(known, (Iterable) BUILT_IN);
		// Matching is exact string comparison, so entries in known must be hex formatted exactly
		// as Chain.hex produces it.
		if (!accepted.contains(Chain.INSTANCE.hex(node.getKey()))) return new Verdict.Refused("ключ узла неизвестен");
		return Verdict.Vouched.INSTANCE;
	}
	/**
	 * Checks only parsing and the signature; unlike judge, it ignores both the address and the
	 * accepted-key set.
	 */
	public final String signedKey(String json) {
		Z3.h_2 r = record(json);
		if (r == null) return null;
		ChainProof.NodeRecord node = !((ChainProof.NodeRecord) r.a).verified((byte[]) r.b) ? null : (ChainProof.NodeRecord) r.a;
		if (node == null) return null;
		return Chain.INSTANCE.hex(((ChainProof.NodeRecord) node).getKey());
	}
	// Parses a node record and its signature; null when a field is missing or malformed.
	public final Z3.h_2 record(String json) {
		Object r;
		try {
			// Key and signature must both pass the hex check before either is decoded.
			String hex = string(json, "key"); if (hex == null) return null;
			String sig = string(json, "signature"); if (sig == null) return null;
			if (!hex(hex) || !hex(sig)) return null;
			byte[] key = Chain.INSTANCE.unhex(hex);
			String name = string(json, "name"); if (name == null) return null;
			String url = string(json, "url"); if (url == null) return null;
			// Capabilities must be present, either as an array or as an explicit null; alt may be
			// absent, in which case it becomes the empty list v_2.a.
			List<String> caps = strings(json, "capabilities"); if (caps == null) return null;
			Pattern ap = Pattern.compile("\"issued_at\"\\s*:\\s*(\\d+)");
			Matcher m = ap.matcher(json);
			f_2 match = c5.d_2.f(m, 0, json);
			if (match == null) return null;
			C_2 mr = (C_2) ((f_2) match).a();
			String num = (String) mr.get(1);
			if (num == null) return null;
			// A digit run too long for a long makes parseLong throw, and that ends as null below.
			long issued = Long.parseLong(num);
			List<String> alt = strings(json, "alt"); if (alt == null) alt = v_2.a;
			ChainProof.NodeRecord node = new ChainProof.NodeRecord(key, name, url, caps, issued, alt);
			byte[] signature = Chain.INSTANCE.unhex(sig);
			r = new Z3.h_2(node, signature);
		} catch (Throwable t) { r = N4.d_2.g(t); }
		// Any exception thrown inside the try ends up as a Failure here and is reported as null.
		if (!(r instanceof kotlin.Result.Failure)) return (Z3.h_2) r;
		return null;
	}
	/**
	 * The private constructor limits subclasses to the three nested ones; Vouched and Silent are
	 * shared singletons, and Refused carries a human-readable reason.
	 */
	public abstract static class Verdict {
		private Verdict() {}
		public static final class Vouched extends Verdict { public static final Verdict.Vouched INSTANCE = new Verdict.Vouched(); private Vouched() { super(); } }
		public static final class Refused extends Verdict {
			private final String why;
			public Refused(String why) { super(); this.why = why; }
			public final String getWhy() { return this.why; }
		}
		public static final class Silent extends Verdict { public static final Verdict.Silent INSTANCE = new Verdict.Silent(); private Silent() { super(); } }
	}
}
