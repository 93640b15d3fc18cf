// Stand-in: androidx.compose.foundation.IndicationNodeFactory (a ripple) under its short
// name: kept on its clickable, drawing nothing.
package G0;

public class Y2_2 implements androidx.compose.foundation.Indication {
}
