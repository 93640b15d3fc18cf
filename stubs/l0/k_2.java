// Stand-in: androidx.compose.foundation.interaction.MutableInteractionSourceImpl under its short name.
package l0;

public class k_2 extends androidx.compose.foundation.interaction.MutableInteractionSourceImpl {
}
