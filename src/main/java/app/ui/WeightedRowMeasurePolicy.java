/*
 * Measure policy that places parts side by side in a row as wide as h(constraints). It sums the
 * widths each part reports from i0, then either adds an equal share of the leftover width to every
 * part or scales every part down in proportion. Each part is then measured through e with that
 * width given twice, and the row takes the largest b among the results as its height.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class WeightedRowMeasurePolicy implements r1.F_2 {
    public static final WeightedRowMeasurePolicy INSTANCE = new WeightedRowMeasurePolicy();

    @Override
    public final r1.G_2 j(r1.H_2 Layout, List parts, long constraints) {
        n4.j_2.f(Layout, "$this$Layout");
        n4.j_2.f(parts, "parts");
        List minWidths = new ArrayList(a4.o_2.a0(parts, 10));
        Iterator it = parts.iterator();
        while (it.hasNext()) {
            minWidths.add(Integer.valueOf(((r1.E_2) it.next()).i0(O1.a_2.g(constraints))));
        }
        int viewportWidth = O1.a_2.h(constraints);
        int minTotal = 0;
        for (Object minWidth : minWidths) {
            minTotal += ((Number) minWidth).intValue();
        }
        // Clamping to 1 keeps the later divide by minTotal off zero. With two parts reporting 0
        // and a width of 100, the total becomes 1 and each part gets (100 − 1) / 2 = 49.
        if (minTotal < 1) {
            minTotal = 1;
        }
        // Spread leftover space evenly, or shrink every column proportionally when it does not fit.
        List columnWidths;
        // Example: widths 40 and 60 in 200 get an extra 50 each, giving 90 and 110. In 50 they
        // shrink to 40·50/100 = 20 and 60·50/100 = 30. Integer division can leave a few pixels
        // unassigned, as with 201, which still yields 90 and 110.
        if (minTotal <= viewportWidth) {
            int extraSpace = parts.isEmpty() ? 0 : (viewportWidth - minTotal) / parts.size();
            columnWidths = new ArrayList(a4.o_2.a0(minWidths, 10));
            Iterator it2 = minWidths.iterator();
            while (it2.hasNext()) {
                columnWidths.add(Integer.valueOf(((Number) it2.next()).intValue() + extraSpace));
            }
        } else {
            columnWidths = new ArrayList(a4.o_2.a0(minWidths, 10));
            Iterator it3 = minWidths.iterator();
            while (it3.hasNext()) {
                columnWidths.add(Integer.valueOf((((Number) it3.next()).intValue() * viewportWidth) / minTotal));
            }
        }
        List placeables = new ArrayList(a4.o_2.a0(parts, 10));
        int index = 0;
        for (Object item : parts) {
            if (index < 0) {
                a4.n_2.X();
                throw null;
            }
            r1.E_2 measured = (r1.E_2) item;
            int columnWidth = ((Number) columnWidths.get(index)).intValue();
            if (columnWidth < 0) {
                l1.c_2.P("width(" + columnWidth + ") must be >= 0");
                throw null;
            }
            placeables.add(measured.e(c5.e_2.m(columnWidth, columnWidth, 0, Integer.MAX_VALUE)));
            index++;
        }
        Integer num = null;
        Iterator it4 = placeables.iterator();
        if (it4.hasNext()) {
            num = ((r1.O_2) it4.next()).b;
            while (it4.hasNext()) {
                Integer num2 = ((r1.O_2) it4.next()).b;
                if (num.compareTo(num2) < 0) {
                    num = num2;
                }
            }
        }
        int maxHeight = 0;
        // With no parts there are no b values, so the row height falls back to 0.
        if (num != null) maxHeight = num;
        ActionDispatcher layout = new ActionDispatcher(placeables, maxHeight, 0);
        // The row always reports the full h(constraints) width, even when integer division left
        // the columns short of it; ActionDispatcher receives the placeables and maxHeight.
        return Layout.p0(viewportWidth, maxHeight, a4.w_2.a, layout);
    }
}
