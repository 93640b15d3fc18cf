/*
 * Answers a no-argument request according to kind. Some kinds return a value: the current time, a
 * freshly made state holder, the classic theme, a toggle, an option count, the light colors, or
 * the mnemonic word list. Others change UI state and return a unit result. Kind 3 postpones a
 * pending app update by saving its version under "update_postponed" and clearing the update state.
 * Kinds 0 to 21 have their own branches, and any other kind loads the mnemonic words.
 */
package app.sync;

import app.ui.AppTheme;
import app.ui.Reactions;
import app.ui.ChatScreen;
import app.ui.ComposeScreens;
import app.ui.MediaComposables;
import app.ui.NoOpFileCallback;
import app.ui.PlayerComposables;
import app.ui.StateToggle;
import app.ui.TalkPanel;
import app.ui.TalkRenderer;
import app.ui.Themes;
import app.ui.ValueMapper;
import android.content.SharedPreferences;
import im.amika.core.Mnemonic;
import java.util.List;

public final class SwitchSupplier implements m4.a_2 {
    public final int kind;

    public SwitchSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object b() {
        kotlin.Unit unit = Z3.p_2.a;
        switch (this.kind) {
            case 0:
                // Wall-clock milliseconds are read on every call, so each call can return a
                // different value.
                return Long.valueOf(System.currentTimeMillis());
            case 1:
                // Kinds 1, 2 and 4 make the same call and return a new object each time.
                return J0.d_2.O(null, J0.V_2.f);
            case 2:
                return J0.d_2.O(null, J0.V_2.f);
            case 3:
                String primaryServer = ServerConfig.primaryServer;
                J0.i0_2 updateState = ServerConfig.updateInfo;
                UpdateInfo updateInfo = (UpdateInfo) updateState.getValue();
                // With no pending update, nothing happens. With one, missing prefs or a missing
                // editor skip the write, but the update state is still cleared.
                if (updateInfo != null) {
                    SharedPreferences prefs = ServerConfig.prefs;
                    if (prefs != null) {
                        SharedPreferences.Editor editor = prefs.edit();
                        if (editor != null) {
                            SharedPreferences.Editor edited = editor.putInt("update_postponed", updateInfo.version);
                            if (edited != null) {
                                edited.apply();
                            }
                        }
                    }
                    updateState.setValue(null);
                }
                return unit;
            case 4:
                return J0.d_2.O(null, J0.V_2.f);
            case 5:
                return unit;
            case 6:
                return Themes.findTheme("classic");
            case 7:
                J0.T0_2 defaultContent = MediaComposables.getDefaultContent();
                // Kinds 7 and 21 always return FALSE, while kinds 11 and 18 always return null.
                return Boolean.FALSE;
            case 8:
                return new ServerCallAdapter(5);
            case 9:
                ChatScreen screen = ChatScreen.INSTANCE;
                ChatScreen.setDialogVisible(false);
                return unit;
            case 10:
                ChatScreen screen2 = ChatScreen.INSTANCE;
                ChatScreen.selectedLetterId.setValue(null);
                return unit;
            case 11:
                J0.T0_2 coverImage = PlayerComposables.firstLambda;
                return null;
            case 12:
                return new StateToggle(NoOpFileCallback.INSTANCE, new ValueMapper(12));
            case 13:
                TalkPanel panel = TalkPanel.INSTANCE;
                TalkPanel.selectedItem.setValue(null);
                return unit;
            case 14:
                TalkPanel panel2 = TalkPanel.INSTANCE;
                TalkPanel.setLoading(false);
                return unit;
            case 15:
                TalkPanel panel3 = TalkPanel.INSTANCE;
                J0.i0_2 planCount = TalkPanel.planCount;
                // Raises planCount by one, for example 4 to 5, and then sets loading to true; kind
                // 14 is the path that sets loading back to false.
                planCount.setValue(Integer.valueOf(((Number) planCount.getValue()).intValue() + 1));
                TalkPanel.setLoading(true);
                return unit;
            case 16:
                // Reports the current size of the options list each time it is called.
                return Integer.valueOf(ComposeScreens.options.size());
            case 17:
                return AppTheme.lightColors;
            case 18:
                List reactions = Reactions.QUICK_REACTIONS;
                return null;
            case 19:
                List reactions2 = Reactions.QUICK_REACTIONS;
                return unit;
            case 20:
                List reactions3 = Reactions.QUICK_REACTIONS;
                return unit;
            case 21:
                TalkRenderer flags = TalkRenderer.INSTANCE;
                return Boolean.FALSE;
            default:
                // Default kind: the word list is reloaded on every call, not cached here.
                return Mnemonic.loadWords();
        }
    }
}
