package app.sync;

import app.ui.ChatScreen;
import app.ui.TalkNameKt;
import app.ui.TalkPanel;
import kotlin.jvm.functions.Function0;
import checks.Intrinsics;
import compose.ObservableState;
import im.amika.core.Saved;
import im.amika.core.Store;
import kotlin.Unit;

public final class TalkStateTask implements m4.a_2 {
    /**
     * 0 marks the talk read, 1 drops its client state, 2 fills the chat screen fields, and any
     * other value updates the talk panel.
     */
    public final int mode;
    public final ChatSync sync;
    public final Store.Talk talk;

    public TalkStateTask(ChatSync chatSync, Store.Talk talk, int i) {
        this.mode = i;
        this.sync = chatSync;
        this.talk = talk;
    }

    @Override
    public final Object b() {
        Unit unit = Unit.INSTANCE;
        Store.Talk talk = this.talk;
        ChatSync sync = this.sync;
        switch (this.mode) {
            case 0:
                sync.markRead(talk);
                return unit;
            case 1: {
                int uin = talk.getUin();
                sync.clientStates.remove(Integer.valueOf(uin));
                return unit;
            }
            case 2: {
                ChatScreen screen = ChatScreen.INSTANCE;
                J0.i0_2 holder = ChatScreen.sheetVisible;
                // The holder is written only when it holds a different sync, so an equal value is
                // not written again.
                if ((ChatSync) holder.getValue() != sync) {
                    holder.setValue(sync);
                }
                String name = TalkNameKt.displayName(talk);
                // The display name and the client id must not be null; a null fails here before it
                // is stored.
                Intrinsics.checkNotNullParameter(name, "<set-?>");
                ChatScreen.draft.setValue(name);
                String clientId = sync.getClientId();
                Intrinsics.checkNotNullParameter(clientId, "<set-?>");
                ChatScreen.status.setValue(clientId);
                return unit;
            }
            default: {
                TalkPanel panel = TalkPanel.INSTANCE;
                androidx.compose.runtime.MutableState holder = TalkPanel.draftState;
                if ((MessageScheduler) holder.getValue() != sync.getPlanned()) {
                    holder.setValue(sync.getPlanned());
                }
                // The expanded state follows whether the talk's uin reaches the network.
                boolean reachesNetwork = Saved.INSTANCE.reachesNetwork(talk.getUin());
                TalkPanel.expanded.setValue(reachesNetwork);
                return unit;
            }
        }
    }
}
