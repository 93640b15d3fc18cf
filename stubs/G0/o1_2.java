// Stand-in: androidx.compose.material3's DatePicker under its short name (b, its compiled
// form): shows the selected date as a text field, so a run can type a date (yyyy-MM-dd, UTC) into
// it; a date its selectable dates refuse is not taken.
package G0;

public final class o1_2 {
    private o1_2() { }
    public static void b(G0.p1_2 state, Object modifier, Object dateFormatter, Object title, Object headline, boolean showModeToggle, G0.n0_2 colors, androidx.compose.runtime.Composer composer, int changed) {
            Long selected = state.b();
            java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US);
            format.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
            androidx.compose.ui.node.LayoutNode node = androidx.compose.ui.node.Nodes.leaf("datePicker", androidx.compose.ui.Modifiers.orEmpty(modifier));
            node.description = "date";
            node.editText = selected == null ? "" : format.format(new java.util.Date(selected));
            node.onTextChange = text -> {
                try {
                    long millis = format.parse(text).getTime();
                    if (state.selectableDates == null || state.selectableDates.a(millis)) state.selected.setValue(millis);
                } catch (java.text.ParseException e) {
                    // Not a date: the selection stays.
                }
                return kotlin.Unit.INSTANCE;
            };
        }
}
