/*
 * Identifies the self-chat by a reserved peer number and tells whether a search query should show
 * it. Queries of digits only are checked against the user's own number; other queries are checked
 * as a prefix of one of the self-chat's names.
 */
package im.amika.core;

import a4.n_2;

import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

/**
 * «Избранное» — чат с самим собой под особым номером [UIN], и узнавание его в поиске.
 */
public final class Saved {

    private Saved() {}

    public static final Saved INSTANCE = new Saved();

    /**
     * Negative, so reachesNetwork is false for it.
     */
    public static final int UIN = -1;

    public final boolean isSaved(int peer) {
        return peer == UIN;
    }

    public final boolean reachesNetwork(int peer) {
        // Only positive peer numbers count; UIN and 0 both give false.
        return peer > 0;
    }

    private static final List<String> names = n_2.L(new String[]{"избранное", "saved messages", "saved"});

    /**
     * Запрос из одних цифр сравниваем со своим номером, иначе — с началом
     * одного из названий «Избранного».
     */
    public final boolean matches(String query, int ownId) {
        Intrinsics.checkNotNullParameter(query, "query");
        String q = StringsKt.trim((CharSequence) query).toString().toLowerCase(Locale.ROOT);
        // An empty or all-space query never matches.
        if (q.length() == 0) return false;
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < q.length(); i++) {
            char c = q.charAt(i);
            if (!n_2.J(c)) {
                builder.append(c);
            }
        }
        String digits = builder.toString();
        for (int i = 0; i < digits.length(); i++) {
            if (!Character.isDigit(digits.charAt(i))) {
                // Queries under 3 characters never match a name, and matching uses the whole
                // trimmed query, so "изб" and "sav" match while "sa" does not.
                if (q.length() < 3) return false;
                for (String name : names) {
                    if (StringsKt.startsWith(name, q, false)) return true;
                }
                return false;
            }
        }
        // Ten digits always fit in a long, so parsing cannot overflow. For example "12345" matches
        // only ownId 12345; if the filter dropped every character, digits is empty, toLongOrNull
        // gives null and the result is false.
        if (ownId > 0 && digits.length() <= 10) {
            Long n = StringsKt.toLongOrNull(digits);
            return n != null && n.longValue() == (long) ownId;
        }
        return false;
    }
}
