// Stand-in: androidx.compose.foundation.interaction.PressInteraction.Release under its
// short name.
package l0;

public class l_2 extends androidx.compose.foundation.interaction.PressInteraction.Release {
    public l_2(androidx.compose.foundation.interaction.PressInteraction.Press press) { super(press); }
}
