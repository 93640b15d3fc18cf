/*
 * Builds a list of action rows for one Store.Talk. Which rows appear depends on the talk's unread
 * count, its uin, network reachability and call flags. Each row's click handler is a small action
 * object that wraps one of the injected callbacks, the talk and sharedState. That object is kept
 * in the composer and rebuilt only when its inputs report a change. The W/q calls bracket each
 * section and must stay balanced around the rows they enclose. sharedState is given to every row's
 * handler. secondState, thirdState and fourthState are each used by only one row type.
 */
package app.ui;

import app.sync.ActionTask3;
import im.amika.core.Saved;
import im.amika.core.Store;

public final class TalkActions implements m4.e_2 {
    public final Store.Talk talk;
    public final m4.c_2 unreadHandler;
    public final m4.c_2 uinCheck;
    public final m4.e_2 uinAction;
    public final m4.c_2 networkCheck;
    public final m4.e_2 networkAction;
    public final m4.e_2 callAction;
    public final J0.b0_2 sharedState;
    public final J0.b0_2 secondState;
    public final J0.b0_2 thirdState;
    public final J0.b0_2 fourthState;

    public TalkActions(Store.Talk talk, m4.c_2 unreadHandler, m4.c_2 uinCheck, m4.e_2 uinAction, m4.c_2 networkCheck, m4.e_2 networkAction, m4.e_2 callAction, J0.b0_2 sharedState, J0.b0_2 secondState, J0.b0_2 thirdState, J0.b0_2 fourthState) {
        this.talk = talk;
        this.unreadHandler = unreadHandler;
        this.uinCheck = uinCheck;
        this.uinAction = uinAction;
        this.networkCheck = networkCheck;
        this.networkAction = networkAction;
        this.callAction = callAction;
        this.sharedState = sharedState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
    }

    @Override
    public final Object g(Object composerObject, Object changedObject) {
        J0.p_2 composer = (J0.p_2) composerObject;
        // The body is skipped only when the low two bits of changedObject equal 2 and composer.C()
        // returns true. In that case composer.Q() is the only call made.
        if ((((Number) changedObject).intValue() & 3) != 2 || !composer.C()) {
            // This group is closed by the q(false) that follows the unread block. It therefore
            // spans that block whether or not the unread row is drawn.
            composer.W(-1168722793);
            Store.Talk talk = this.talk;
            int unread = talk.getUnread();
            J0.V_2 empty = J0.l_2.a;
            J0.b0_2 sharedState = this.sharedState;
            // The unread row is shown only for a positive count. Zero or a negative count adds
            // nothing.
            if (unread > 0) {
                String label = N4.l_2.w(2131820989, composer);
                R0.a_2 icon = ComposableSingletons$TalkTopBarContentKt.lambda2;
                composer.W(-1168718560);
                m4.c_2 unreadHandler = this.unreadHandler;
                // The single | makes both g and i run on every pass. Writing || would skip i
                // whenever g returned true.
                boolean changed = composer.g(unreadHandler) | composer.i(talk);
                Object remembered = composer.L();
                // The cached handler is reused unless an input changed or L() returns the empty
                // marker J0.l_2.a. In either of those cases a new one is built and stored with g0.
                if (changed || remembered == empty) {
                    remembered = new TalkClickAction(unreadHandler, talk, (runtime.MutableState) sharedState, 1);
                    composer.g0(remembered);
                }
                m4.a_2 onClick = (m4.a_2) remembered;
                composer.q(false);
                ComposeWidgets.actionRow(label, icon, false, onClick, composer, 48, 4);
            }
            composer.q(false);
            Integer uin = talk.getUin();
            // The boolean result of uinCheck picks one of two rows. Both wrap the same uinAction.
            // The true branch uses a ResetAction with code 3. The false branch uses an ActionTask3
            // with code 9 that also carries secondState.
            boolean booleanValue = (Boolean) uinCheck.invoke(uin);
            m4.e_2 uinAction = this.uinAction;
            if (booleanValue) {
                composer.W(-1870223425);
                String label = N4.l_2.w(2131820994, composer);
                R0.a_2 icon = ComposableSingletons$TalkTopBarContentKt.lambda3;
                composer.W(-1168705018);
                boolean changed = composer.g(uinAction) | composer.i(talk);
                Object remembered = composer.L();
                if (changed || remembered == empty) {
                    remembered = new ResetAction(uinAction, talk, sharedState, 3);
                    composer.g0(remembered);
                }
                m4.a_2 onClick = (m4.a_2) remembered;
                composer.q(false);
                ComposeWidgets.actionRow(label, icon, false, onClick, composer, 48, 4);
                composer.q(false);
            } else {
                composer.W(-1870018918);
                String label = N4.l_2.w(2131820992, composer);
                R0.a_2 icon = ComposableSingletons$TalkTopBarContentKt.lambda4;
                composer.W(-1168698483);
                boolean changed = composer.g(uinAction) | composer.i(talk);
                Object remembered = composer.L();
                if (changed || remembered == empty) {
                    ActionTask3 actionTask3 = new ActionTask3(uinAction, talk, sharedState, secondState, 9);
                    composer.g0(actionTask3);
                    remembered = actionTask3;
                }
                m4.a_2 onClick = (m4.a_2) remembered;
                composer.q(false);
                ComposeWidgets.actionRow(label, icon, false, onClick, composer, 48, 4);
                composer.q(false);
            }
            composer.W(-1168693552);
            // The network rows only appear when Saved.INSTANCE reports the talk's uin as reaching
            // the network. Otherwise the group opened just above stays empty.
            if (Saved.INSTANCE.reachesNetwork(talk.getUin())) {
                Integer networkUin = talk.getUin();
                if ((Boolean) networkCheck.invoke(networkUin)) {
                    composer.W(-1869681917);
                    String label = N4.l_2.w(2131820991, composer);
                    R0.a_2 icon = ComposableSingletons$TalkTopBarContentKt.lambda5;
                    composer.W(-1168687058);
                    m4.e_2 networkAction = this.networkAction;
                    boolean changed = composer.g(networkAction) | composer.i(talk);
                    Object remembered = composer.L();
                    if (changed || remembered == empty) {
                        remembered = new ResetAction(networkAction, talk, sharedState, 4);
                        composer.g0(remembered);
                    }
                    m4.a_2 onClick = (m4.a_2) remembered;
                    composer.q(false);
                    ComposeWidgets.actionRow(label, icon, false, onClick, composer, 48, 4);
                    composer.q(false);
                } else {
                    composer.W(-1869450812);
                    String label = N4.l_2.w(2131820990, composer);
                    R0.a_2 icon = ComposableSingletons$TalkTopBarContentKt.lambda6;
                    composer.W(-1168679479);
                    // Only talk is checked for change here, because this handler wraps no injected
                    // callback. It takes thirdState instead.
                    boolean changed = composer.i(talk);
                    Object remembered = composer.L();
                    if (changed || remembered == empty) {
                        remembered = new TalkSelectAction2(talk, thirdState, sharedState, 0);
                        composer.g0(remembered);
                    }
                    m4.a_2 onClick = (m4.a_2) remembered;
                    composer.q(false);
                    ComposeWidgets.actionRow(label, icon, false, onClick, composer, 48, 4);
                    composer.q(false);
                }
            }
            composer.q(false);
            composer.W(-1168675412);
            boolean acceptsCalls = talk.getAcceptsCalls();
            m4.e_2 callAction = this.callAction;
            // The voice and video rows both wrap callAction. Only the ResetAction code tells them
            // apart (5 for this row, 6 for the video row), so these codes must stay distinct.
            if (acceptsCalls) {
                String label = N4.l_2.w(2131820986, composer);
                R0.a_2 icon = ComposableSingletons$TalkTopBarContentKt.lambda7;
                composer.W(-1168670745);
                boolean changed = composer.g(callAction) | composer.i(talk);
                Object remembered = composer.L();
                if (changed || remembered == empty) {
                    remembered = new ResetAction(callAction, talk, sharedState, 5);
                    composer.g0(remembered);
                }
                m4.a_2 onClick = (m4.a_2) remembered;
                composer.q(false);
                ComposeWidgets.actionRow(label, icon, false, onClick, composer, 48, 4);
            }
            composer.q(false);
            composer.W(-1168667328);
            boolean acceptsVideoCalls = talk.getAcceptsVideoCalls();
            if (acceptsVideoCalls) {
                String label = N4.l_2.w(2131820995, composer);
                R0.a_2 icon = ComposableSingletons$TalkTopBarContentKt.lambda8;
                composer.W(-1168663002);
                boolean changed = composer.g(callAction) | composer.i(talk);
                Object remembered = composer.L();
                if (changed || remembered == empty) {
                    remembered = new ResetAction(callAction, talk, sharedState, 6);
                    composer.g0(remembered);
                }
                m4.a_2 onClick = (m4.a_2) remembered;
                composer.q(false);
                ComposeWidgets.actionRow(label, icon, false, onClick, composer, 48, 4);
            }
            composer.q(false);
            // The divider and final row are drawn on every full pass, whatever the talk's flags.
            // This row differs from the others by passing true as the third argument and the flag
            // pair 432, 0 instead of 48, 4.
            ComposeWidgets.divider(0, composer);
            String label = N4.l_2.w(2131820987, composer);
            R0.a_2 icon = ComposableSingletons$TalkTopBarContentKt.lambda9;
            composer.W(-1168655077);
            boolean changed = composer.i(talk);
            Object remembered = composer.L();
            if (changed || remembered == empty) {
                // The handler is keyed only on talk, like the network fallback row. It captures
                // fourthState with code 1.
                remembered = new TalkSelectAction2(talk, fourthState, sharedState, 1);
                composer.g0(remembered);
            }
            m4.a_2 onClick = (m4.a_2) remembered;
            composer.q(false);
            ComposeWidgets.actionRow(label, icon, true, onClick, composer, 432, 0);
        } else {
            composer.Q();
        }
        return Z3.p_2.a;
    }
}
