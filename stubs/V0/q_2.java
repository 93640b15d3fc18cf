// Stand-in: androidx.compose.ui.Modifier under the name the code uses (one type with it).
package V0;

public interface q_2 extends androidx.compose.ui.Modifier {
    /** then */
    default q_2 f(androidx.compose.ui.Modifier other) {
        return (q_2) then(other);
    }
}
