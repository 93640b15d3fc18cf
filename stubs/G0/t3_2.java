// Stand-in: androidx.compose.material3.SheetState under its short name (one type with it).
package G0;

public class t3_2 extends androidx.compose.material3.SheetState {
    public t3_2(boolean skipPartiallyExpanded) { super(skipPartiallyExpanded, androidx.compose.material3.SheetValue.Expanded); }
}
