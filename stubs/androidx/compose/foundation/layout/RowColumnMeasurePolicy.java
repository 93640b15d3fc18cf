// Stand-in for the measure policies of androidx.compose.foundation.layout (Row, Column, Box): what
// a layout keeps on its node. Nothing is measured in the stand-in, so measuring lays out nothing.
package androidx.compose.foundation.layout;

/**
 * Unlike Compose's Row, Column and Box policies, which measure and place children, j ignores its
 * measurables and constraints and reports a 0 by 0 layout that places nothing.
 */
public final class RowColumnMeasurePolicy implements layout.ColumnLayout, layout.RowLayout, layout.BoxLayout {
    public final String kind;
    public final Object arrangement;
    public final Object alignment;

    public RowColumnMeasurePolicy(String kind, Object arrangement, Object alignment) {
        this.kind = kind;
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    @Override
    public r1.G_2 j(r1.H_2 scope, java.util.List measurables, long constraints) {
        kotlin.jvm.functions.Function1<Object, kotlin.Unit> placeNothing = placement -> kotlin.Unit.INSTANCE;
        return scope.p0(0, 0, java.util.Collections.emptyMap(), placeNothing);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RowColumnMeasurePolicy && kind.equals(((RowColumnMeasurePolicy) o).kind)
                && java.util.Objects.equals(arrangement, ((RowColumnMeasurePolicy) o).arrangement)
                && java.util.Objects.equals(alignment, ((RowColumnMeasurePolicy) o).alignment);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(kind, arrangement, alignment);
    }

    public static RowColumnMeasurePolicy column(Object arrangement, Object alignment) {
        return new RowColumnMeasurePolicy("column", arrangement, alignment);
    }

    public static RowColumnMeasurePolicy row(Object arrangement, Object alignment) {
        return new RowColumnMeasurePolicy("row", arrangement, alignment);
    }

    public static RowColumnMeasurePolicy box(Object alignment, boolean propagateMinConstraints) {
        return new RowColumnMeasurePolicy("box", propagateMinConstraints, alignment);
    }
}
