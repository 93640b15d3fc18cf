/*
 * Turns an HTTP error reply from the server into a translation key. code pulls the error field out
 * of the raw body with a regular expression, so the body need not parse as JSON. key tries
 * chainCodes first, then the known set (prefixed server_error_), then the two refusal codes, and
 * finally falls back on the HTTP status. getAllKeys lists every key that key can return, and
 * message extracts the message field.
 */
package im.amika.core;

import Z3.Pair;

import a4.B_2;
import a4.C_2;
import a4.F_2;
import a4.m_2;
import a4.o_2;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import v4.f_2;
import v4.s_2;

public final class ServerErrors {
    public static final ServerErrors INSTANCE = new ServerErrors();
    /**
     * Error codes that map one-to-one onto server_error_<code>.
     */
    private static final Set<String> known;
    /**
     * Chain-related codes and their keys; several codes share one key, e.g. too_deep and
     * lineage_too_fast both give server_chain_lineage_too_fast, and spent, seat_taken and
     * invite_taken all give server_chain_spent.
     */
    private static final Map<String, String> chainCodes;

    static {
        known = F_2.K(new String[]{"already_registered", "bad_code", "bad_challenge", "bad_signature", "bad_binding", "rate_limited", "too_many_requests", "too_large", "not_found", "no_free_uin", "not_synced", "upgrade_required", "update_required", "signup_closed", "elsewhere", "node_unreachable", "unknown_node", "auth_request_quota", "need_keys", "gifs_unavailable", "gifs_off", "internal", "no_chain", "id_taken", "forbidden"});
        Pair[] pairArr = new Pair[25];
        pairArr[0] = new Pair("no_vouch", "server_chain_no_vouch");
        pairArr[1] = new Pair("vouch_used", "server_chain_vouch_used");
        pairArr[2] = new Pair("wrong_epoch", "server_chain_wrong_epoch");
        pairArr[3] = new Pair("over_budget", "server_chain_over_budget");
        pairArr[4] = new Pair("no_seats", "server_chain_no_seats");
        pairArr[5] = new Pair("lineage_too_fast", "server_chain_lineage_too_fast");
        pairArr[6] = new Pair("too_deep", "server_chain_lineage_too_fast");
        pairArr[7] = new Pair("taken", "server_chain_taken");
        pairArr[8] = new Pair("not_owner", "server_chain_not_owner");
        pairArr[9] = new Pair("replay", "server_chain_replay");
        pairArr[10] = new Pair("no_energy", "server_chain_no_energy");
        pairArr[11] = new Pair("too_many_pending", "server_chain_too_many_pending");
        pairArr[12] = new Pair("over_ceiling", "server_chain_too_many_pending");
        pairArr[13] = new Pair("not_alive", "server_chain_not_alive");
        pairArr[14] = new Pair("unknown_author", "server_chain_not_alive");
        pairArr[15] = new Pair("owner_mismatch", "server_chain_owner_mismatch");
        pairArr[16] = new Pair("upgrade", "server_chain_upgrade");
        pairArr[17] = new Pair("spent", "server_chain_spent");
        pairArr[18] = new Pair("seat_taken", "server_chain_spent");
        pairArr[19] = new Pair("seat_unknown", "server_chain_stale_key");
        pairArr[20] = new Pair("invite_taken", "server_chain_spent");
        pairArr[21] = new Pair("stale_key", "server_chain_stale_key");
        pairArr[22] = new Pair("exhausted", "server_chain_exhausted");
        pairArr[23] = new Pair("bad_token", "server_chain_bad_token");
        pairArr[24] = new Pair("read_only", "server_chain_read_only");
        chainCodes = B_2.v(pairArr);
    }

    private ServerErrors() {
    }

    /**
     * Returns the quoted text of the first "error": "..." pair in the body, or null when there is
     * none.
     */
    public final String code(String body) {
        Matcher matcher = Pattern.compile("\"error\"\\s*:\\s*\"([^\"]*)\"").matcher(body);
        f_2 match = c5.d_2.f(matcher, 0, body);
        if (match != null) {
            return (String) ((C_2) match.a()).get(1);
        }
        return null;
    }

    /**
     * Union of server_error_ plus each known code, every chainCodes value, and the three fallback
     * keys that key can return.
     */
    public final Set<String> getAllKeys() {
        Iterable<String> codes = known;
        ArrayList<String> keys = new ArrayList<>(o_2.a0(codes, 10));
        for (String code : codes) {
            keys.add("server_error_" + code);
        }
        return F_2.J(F_2.J(m_2.J0(keys), (Iterable) chainCodes.values()), (Iterable) F_2.K(new String[]{"server_chain_refused", "server_error_other", "app_error_server"}));
    }

    public final Map<String, String> getChainCodes() {
        return chainCodes;
    }

    public final Set<String> getKnown() {
        return known;
    }

    /**
     * chainCodes is checked before known, and a code found in neither falls back on the status.
     * Examples: {"error":"taken"} gives server_chain_taken; {"error":"bad_code"} gives
     * server_error_bad_code; a body with no error field gives server_error_rate_limited with
     * status 429, app_error_server with 503 and server_error_other with 400.
     */
    public final String key(int status, String body) {
        String code = INSTANCE.code(body);
        if (code == null) {
            // An empty code is in neither table, so the status decides.
            code = "";
        }
        String mapped = chainCodes.get(code);
        if (mapped != null) {
            return mapped;
        }
        if (known.contains(code)) {
            return "server_error_".concat(code);
        }
        if (code.equals("chain_refused") || code.equals("refused")) {
            return "server_chain_refused";
        }
        return status == 429 ? "server_error_rate_limited" : status >= 500 ? "app_error_server" : "server_error_other";
    }

    /**
     * The pattern lets backslash-escaped characters sit inside the quotes, so an escaped quote
     * does not end the match early; returns null when there is no message field.
     */
    public final String message(String body) {
        Matcher matcher = Pattern.compile("\"message\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"").matcher(body);
        f_2 match = c5.d_2.f(matcher, 0, body);
        if (match != null) {
            String string = (String) ((C_2) match.a()).get(1);
            if (string != null) {
                return s_2.P(string, "\\\"", "\"", false);
            }
        }
        return null;
    }
}
