/*
 * Routes a two-argument callback to one of three actions, chosen by which constructor set kind.
 * Kind 0 checks recording permissions for a talk and then either records a pending request or
 * launches a reload. Kind 1 toggles voice-message playback. Kind 2 finds a letter's position and
 * launches a coroutine with it. The fields hold different types per kind, so every cast in g
 * relies on kind matching the constructor that filled them. Each branch returns Unit.INSTANCE at
 * once and launches its work on the stored scope without waiting for it.
 */
package app.sync;

import compose.MutableState;
import kotlinx.coroutines.CoroutineScope;
import coroutines.CoroutineBuilders;
import kotlin.jvm.functions.Function2;
import app.ui.IntEmitContinuation;
import compat.MainExecutor;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import im.amika.core.Store;

import java.util.Iterator;
import java.util.List;

public final class ActionHandler implements m4.e_2 {
    public final int kind;
    /**
     * owner is a VoiceRecorder for kind 1, the d.i_2 handler for kind 0 and the letter List for
     * kind 2.
     */
    public final Object owner;
    public final CoroutineScope scope;
    /**
     * callback is a ChatSync for kinds 0 and 1 but a Function2 for kind 2; context is an Android
     * Context for kinds 0 and 1 but a second MutableState for kind 2.
     */
    public final Object callback;
    public final Object context;
    public final MutableState state;


    /**
     * Kind 1 constructor: state is not written here but is handed to each VerifyFileJob.
     */
    public ActionHandler(VoiceRecorder voicemessagecontroller, CoroutineScope coroutinescope, ChatSync chatsync, Context context, MutableState mutablestate) {
        this.kind = 1;
        this.owner = voicemessagecontroller;
        this.scope = coroutinescope;
        this.callback = chatsync;
        this.context = context;
        this.state = mutablestate;
    }

    /**
     * Kind 0 constructor: state receives a (uin, flag) Pair whenever a permission is missing.
     */
    public ActionHandler(CoroutineScope coroutinescope, d.i_2 clickHandler, Context context, ChatSync chatsync, MutableState mutablestate) {
        this.kind = 0;
        this.scope = coroutinescope;
        this.owner = clickHandler;
        this.context = context;
        this.callback = chatsync;
        this.state = mutablestate;
    }

    /**
     * Kind 2 constructor: mutablestate receives the boolean argument and mutablestate2 the matched
     * letter id.
     */
    public ActionHandler(List list, CoroutineScope coroutinescope, MutableState mutablestate, MutableState mutablestate2, Function2 function2) {
        this.kind = 2;
        this.owner = list;
        this.scope = coroutinescope;
        this.state = mutablestate;
        this.context = mutablestate2;
        this.callback = function2;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                Store.Talk talk = (Store.Talk) obj;
                boolean zBooleanValue = ((Boolean) obj2).booleanValue();
                Intrinsics.checkNotNullParameter(talk, "talk");
                // A true flag makes the camera permission required in addition to audio, so true
                // checks two permissions and false checks only RECORD_AUDIO.
                String[] permissions = zBooleanValue ? new String[]{"android.permission.RECORD_AUDIO", "android.permission.CAMERA"} : new String[]{"android.permission.RECORD_AUDIO"};
                int length = permissions.length;
                int i = 0;
                while (true) {
                    if (i < length) {
                        // A nonzero result means not granted. The first missing permission ends
                        // the scan: it stores the talk's uin and flag in state and passes the
                        // whole array, including any granted entries, to the owner's K.
                        if (MainExecutor.checkPermission((Context) this.context, permissions[i]) != 0) {
                            Pair pairV = new Pair(talk.getUin(), Boolean.valueOf(zBooleanValue));
                            this.state.setValue(pairV);
                            ((d.i_2) this.owner).K(permissions);
                            break;
                        }
                        i++;
                    } else {
                        // Reached only after every permission in the array passed the check.
                        ChatSync chatsync = (ChatSync) this.callback;
                        kotlin.jvm.functions.Function2 reloadtalk = (s, c) -> new ReloadTalk(chatsync, talk, zBooleanValue).run((kotlin.coroutines.Continuation) c);
                        CoroutineBuilders.launch(this.scope, null, 0, reloadtalk, 3);
                        break;
                    }
                }
                return Unit.INSTANCE;
            case 1:
                String id = (String) obj;
                Store.File file = (Store.File) obj2;
                Intrinsics.checkNotNullParameter(id, "id");
                Intrinsics.checkNotNullParameter(file, "file");
                VoiceRecorder voicemessagecontroller = (VoiceRecorder) this.owner;
                // Invoking with the id that is already playing stops playback; any other id
                // launches a VerifyFileJob for that file.
                if (Intrinsics.areEqual(voicemessagecontroller.currentPlayingId(), id)) {
                    voicemessagecontroller.stopPlayback();
                } else {
                    VerifyFileJob verifyfilejob = new VerifyFileJob(file, (ChatSync) this.callback, voicemessagecontroller, id, (Context) this.context, this.state, null);
                    CoroutineBuilders.launch(this.scope, null, 0, verifyfilejob, 3);
                }
                return Unit.INSTANCE;
            default:
                String id2 = (String) obj;
                boolean zBooleanValue2 = ((Boolean) obj2).booleanValue();
                Intrinsics.checkNotNullParameter(id2, "id");
                // Linear search for the first letter whose id equals id2; i2 ends as its
                // zero-based index, for example 2 for a match in the third element, or -1 when no
                // letter matches.
                Iterator it = ((List) this.owner).iterator();
                int i2 = 0;
                while (true) {
                    if (!it.hasNext()) {
                        i2 = -1;
                        break;
                    }
                    if (Intrinsics.areEqual(((Store.Letter) it.next()).getId(), id2)) {
                        break;
                    }
                    i2++;
                }
                // An unknown id writes no state and launches nothing.
                if (i2 >= 0) {
                    this.state.setValue(Boolean.valueOf(zBooleanValue2));
                    ((MutableState) this.context).setValue(id2);
                    // The Function2 callback is run as a coroutine with the found index.
                    IntEmitContinuation intemitcontinuation = new IntEmitContinuation((Function2) this.callback, i2, null);
                    CoroutineBuilders.launch(this.scope, null, 0, intemitcontinuation, 3);
                }
                return Unit.INSTANCE;
        }
    }
}
