// Stand-in: androidx.compose.material3.DatePickerColors under its short name (kept;
// nothing is drawn).
package G0;

public class n0_2 {
}
