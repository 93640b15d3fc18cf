// Stand-in: the block of androidx.compose.foundation.interaction's collectIsPressedAsState
// under its short name: while it runs, a press sets pressed and its release or cancel clears it.
package l0;

/**
 * Keeps pressed true while any collected press has had no release or cancel, as
 * collectIsPressedAsState does; the constructor drops its continuation argument.
 */
public final class p_2 implements m4.e_2 {
    private final androidx.compose.foundation.interaction.InteractionSource source;
    private final androidx.compose.runtime.MutableState<Boolean> pressed;
    public p_2(androidx.compose.foundation.interaction.InteractionSource source, androidx.compose.runtime.MutableState pressed, Object continuation) { this.source = source; this.pressed = pressed; }
    @Override public Object g(Object scope, Object continuation) {
            java.util.List<Object> presses = new java.util.ArrayList<>();
            return source.getInteractions().collect((interaction, c) -> {
                if (interaction instanceof androidx.compose.foundation.interaction.PressInteraction.Press) presses.add(interaction);
                else if (interaction instanceof androidx.compose.foundation.interaction.PressInteraction.Release) presses.remove(((androidx.compose.foundation.interaction.PressInteraction.Release) interaction).press);
                else if (interaction instanceof androidx.compose.foundation.interaction.PressInteraction.Cancel) presses.remove(((androidx.compose.foundation.interaction.PressInteraction.Cancel) interaction).press);
                pressed.setValue(!presses.isEmpty());
                return kotlin.Unit.INSTANCE;
            }, (kotlin.coroutines.Continuation) continuation);
        }
}
