/*
 * Pulls the message field out of a raw server reply with the same pattern as ServerErrors.message.
 * It also returns null when a helper check on the unescaped text rejects it.
 */
package im.amika.core;

import a4.C_2;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import v4.f_2;
import v4.l_2;
import v4.s_2;

public final class ServerKt {
    static final String said(String body) {
        String str;
        Matcher m = Pattern.compile("\"message\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"").matcher(body);
        f_2 r = c5.d_2.f(m, 0, body);
        if (r != null) {
            String string = (String) ((C_2) r.a()).get(1);
            if (string != null) {
                String it = s_2.P(string, "\\\"", "\"", false);
                str = !l_2.f0(it) ? it : null;
            } else {
                str = null;
            }
        } else {
            str = null;
        }
        return str;
    }
}
