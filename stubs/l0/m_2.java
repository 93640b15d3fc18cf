// Stand-in: androidx.compose.foundation.interaction.PressInteraction.Press under its short
// name (the position packed).
package l0;

public class m_2 extends androidx.compose.foundation.interaction.PressInteraction.Press {
    public m_2(long pressPosition) { super(new b1.c_2(pressPosition)); }
}
