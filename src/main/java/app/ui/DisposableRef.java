/*
 * Resets shared static UI state when disposed, with kind choosing which state. Kind 0 hides
 * ChatScreen's dialog and clears its selected letter. Kind 1 does nothing. Kind 2 clears
 * TalkPanel's selection and loading flag. Any other kind empties CallStateHolder.
 */
package app.ui;

import java.util.Collection;
import java.util.HashMap;

public final class DisposableRef implements J0.I_2 {
    public final int kind;

    public DisposableRef(int kind) {
        this.kind = kind;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0:
                ChatScreen.setDialogVisible(false);
                ChatScreen.selectedLetterId.setValue(null);
                return;
            case 1:
                break;
            case 2:
                TalkPanel.selectedItem.setValue(null);
                TalkPanel.setLoading(false);
                break;
            default:
                // Every state in statesByKey is set to false before the map is cleared, so those
                // states end at false even after the map drops them.
                CallStateHolder.items.clear();
                HashMap hashMap = CallStateHolder.statesByKey;
                Collection values = hashMap.values();
                n4.j_2.e(values, "<get-values>(...)");
                for (J0.b0_2 mutableState : (Collection<J0.b0_2>) values) {
                    mutableState.setValue(Boolean.FALSE);
                }
                hashMap.clear();
                CallStateHolder.micState.setValue(Boolean.FALSE);
                return;
        }
    }
}
