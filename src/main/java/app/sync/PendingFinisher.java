/*
 * Ends the call on the shared ChatSync instance, if one exists, and then finishes the broadcast's
 * PendingResult. a() and g() build a copy on a new continuation and run l() straight away.
 */
package app.sync;

import android.content.BroadcastReceiver;

public final class PendingFinisher extends f4.i_2 implements m4.e_2 {
    public final BroadcastReceiver.PendingResult $result;

    public PendingFinisher(BroadcastReceiver.PendingResult pendingResult, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$result = pendingResult;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation continuation, Object obj) {
        return new PendingFinisher(this.$result, continuation);
    }

    @Override
    public final Object g(Object coroutineScope, Object continuation) {
        return ((PendingFinisher) a((kotlin.coroutines.Continuation) continuation, coroutineScope)).l(Z3.p_2.a);
    }

    @Override
    public final Object l(Object obj) {
        try {
            ChatSync chatSync = ChatSync.instance;
            if (chatSync != null) {
                chatSync.endCall();
            }
        } finally {
            this.$result.finish();
        }
        return Z3.p_2.a;
    }
}
