/*
 * Fills the receiver it is invoked on with entries drawn from sheet.getCells(), then calls
 * n0.h_2.o with ComposableSingletons3.trailingItem. The cell list is read once, and that same list
 * object goes to ListItemAccessor and TableRowContent, so the count passed to p and the contents
 * they use come from one read. TableRowContent also receives the colors, layout state, density,
 * column widths and row height. An empty list gives a count of 0, and the trailing call still
 * follows.
 */
package app.ui;

import im.amika.core.Office;

import java.util.List;

public final class SheetLazyContent implements m4.c_2 {
    public final Office.Sheet sheet;
    public final AppColors colors;
    public final h0.E0 density;
    public final V0.q_2 layoutState;
    public final float rowHeight;
    public final int[] columnWidths;

    public SheetLazyContent(Office.Sheet sheet, V0.q_2 layoutState, h0.E0 density, AppColors colors, int[] columnWidths, float rowHeight) {
        this.sheet = sheet;
        this.layoutState = layoutState;
        this.density = density;
        this.colors = colors;
        this.columnWidths = columnWidths;
        this.rowHeight = rowHeight;
    }

    @Override
    public final Object invoke(Object obj) {
        n0.h_2 $this$LazyColumn = (n0.h_2) obj;
        n4.j_2.f($this$LazyColumn, "$this$LazyColumn");
        Office.Sheet sheet = this.sheet;
        List list2 = sheet.getCells();
        int size = list2.size();
        ListItemAccessor listItemAccessor = new ListItemAccessor(3, list2);
        AppColors list = this.colors;
        int[] columnWidths2 = this.columnWidths;
        float rowHeight = this.rowHeight;
        V0.q_2 layoutState = this.layoutState;
        h0.E0 density = this.density;
        TableRowContent tableRowContent = new TableRowContent(list2, layoutState, density, list, sheet, columnWidths2, rowHeight);
        $this$LazyColumn.p(
                size,
                null,
                listItemAccessor,
                new R0.a_2(-1091073711, tableRowContent, true)
        );
        n0.h_2.o(
                $this$LazyColumn,
                null,
                ComposableSingletons3.trailingItem,
                3
        );
        return Z3.p_2.a;
    }
}
