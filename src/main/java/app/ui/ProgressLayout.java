/*
 * Layout step that derives two sizes from the current scroll value. One is i2 plus offset, passed
 * twice to O1.a_2.a when measuring the child. The other is i3, passed to measureScope.p0 with
 * placeable.a and a LayoutPlacement. progressState chooses whether scroll and progressFraction
 * take part.
 */
package app.ui;

public final class ProgressLayout implements m4.f_2 {
    public final m0.c_2 scrollState;
    public final int maxScroll;
    public final EmojiBoardState progressState;
    public final int startMargin;
    public final int endMargin;
    public final g0.e_2 progressFraction;
    public final int offset;

    public ProgressLayout(m0.c_2 scrollState, int i, EmojiBoardState emojiBoardState, int i2, int i3, g0.e_2 state, int i4) {
        this.scrollState = scrollState;
        this.maxScroll = i;
        this.progressState = emojiBoardState;
        this.startMargin = i2;
        this.endMargin = i3;
        this.progressFraction = state;
        this.offset = i4;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        r1.H_2 measureScope = (r1.H_2) obj;
        r1.E_2 measurable = (r1.E_2) obj2;
        O1.a_2 constraints = (O1.a_2) obj3;
        n4.j_2.f(measureScope, "$this$layout");
        n4.j_2.f(measurable, "measurable");
        int scroll = this.scrollState.e().d;
        int maxScroll = this.maxScroll;
        // Remaining scroll distance, floored at 0; for example, maxScroll 200 with scroll 250
        // gives 0, while scroll 50 gives 150.
        int i = maxScroll - scroll;
        if (i < 0) {
            i = 0;
        }
        EmojiBoardState progressState = this.progressState;
        float m = 0.0f;
        if (progressState.followsScroll()) {
            // Scroll fraction, passed with bounds 0 and 1 to l1.c_2.m; for example, scroll 50 of
            // 200 gives 0.25. It stays 0 unless followsScroll() is true.
            m = l1.c_2.m((float) scroll / maxScroll, 0.0f, 1.0f);
        }
        int startMargin = this.startMargin;
        int i1 = maxScroll - startMargin;
        int endMargin = this.endMargin;
        // i2 starts at maxScroll - startMargin and adds F of (endMargin - i1) * m, so it moves
        // from i1 toward endMargin as m grows.
        int i2 = p4.a_2.F((endMargin - i1) * m) + i1;
        // While isAnimating() is true, i3 ignores m: the span from startMargin to i is scaled by
        // one minus the value read from progressFraction. Otherwise i3 is i plus endMargin scaled
        // by m.
        int i3 = progressState.isAnimating()
                ? p4.a_2.F((1.0f - ((Number) this.progressFraction.d()).floatValue()) * (i - startMargin)) + startMargin
                : p4.a_2.F(endMargin * m) + i;
        long j = constraints.a;
        int offset = this.offset;
        int height = i2 + offset;
        // The same value, i2 + offset, fills both slots after the two zeros in the call to
        // O1.a_2.a.
        r1.O_2 placeable = measurable.e(O1.a_2.a(j, 0, 0, height, height, 3));
        return measureScope.p0(placeable.a, i3, a4.w_2.a, new LayoutPlacement(placeable, offset));
    }
}
