// Stand-in: androidx.compose.material3.SelectableDates under its short name: a =
// isSelectableDate(utcTimeMillis).
package G0;

public interface Z2_2 {
    boolean a(long utcTimeMillis);
}
