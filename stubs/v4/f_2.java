// Stands in for kotlin.text's MatcherMatchResult under the short name v4.f_2: a() is groupValues,
// b() the range and c() the value of the stdlib's own match result that it holds.
package v4;

import kotlin.text.MatchResult;

public final class f_2 implements e_2 {
    public final MatchResult match;

    public f_2(MatchResult match) {
        this.match = match;
    }

    public final a4.C_2 a() {
        return new a4.C_2(match.getGroupValues());
    }

    public final s4.d_2 b() {
        return new s4.d_2(match.getRange().getFirst(), match.getRange().getLast());
    }

    public final String c() {
        return match.getValue();
    }
}
