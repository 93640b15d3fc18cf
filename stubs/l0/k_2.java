// Stand-in: androidx.compose.foundation.interaction.MutableInteractionSourceImpl under its short name: b =
// tryEmit.
package l0;

public class k_2 extends androidx.compose.foundation.interaction.MutableInteractionSourceImpl {
    public final boolean b(androidx.compose.foundation.interaction.Interaction interaction) { return tryEmit(interaction); }
}
