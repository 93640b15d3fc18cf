// Stand-in: androidx.compose.material3.DatePickerState under its short name: b =
// selectedDateMillis (null when none), a state the picker sets.
package G0;

public class p1_2 {
    public final androidx.compose.runtime.MutableState<Long> selected;
    public final G0.Z2_2 selectableDates;
    public p1_2(Long initialSelectedDateMillis, G0.Z2_2 selectableDates) { selected = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(initialSelectedDateMillis, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy()); this.selectableDates = selectableDates; }
    public final Long b() { return selected.getValue(); }
}
