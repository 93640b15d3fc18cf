/*
 * Callback for two kinds of picker result; which constructor built it fixes the mode. Kind 0 takes
 * a Boolean and kind 1 takes a list of chosen items. Each mode reads the pending values stored
 * earlier and clears them before handing any attach work to w4.x_2.r on scope, so each stored
 * value is consumed at most once.
 */
package app.sync;

import android.content.Context;
import android.net.Uri;

import java.util.List;

public final class PickerResultHandler implements m4.c_2 {

    /**
     * In kind 0 it holds the Integer that goes with pendingUri. In kind 1 it is only passed on to
     * TalkAttachmentsSync.
     */
    public final J0.b0_2 pendingId;

    public final Context context;

    public final ChatSync repository;

    /**
     * In kind 0 it holds the Uri waiting for a result. In kind 1, invoke reads it as an Integer.
     */
    public final J0.b0_2 pendingUri;

    public final CameraRecorder launcher;

    public final kotlinx.coroutines.CoroutineScope scope;

    public final int kind;

    public PickerResultHandler(kotlinx.coroutines.CoroutineScope coroutineScope, final J0.b0_2 pendingUri, final J0.b0_2 pendingId, final Context context, final ChatSync repository, final CameraRecorder launcher) {
        this.kind = 0;
        this.scope = coroutineScope;
        this.pendingUri = pendingUri;
        this.pendingId = pendingId;
        this.context = context;
        this.repository = repository;
        this.launcher = launcher;
    }

    /**
     * Takes the same fields as the first constructor in a different parameter order, and that
     * order is what selects kind 1.
     */
    public PickerResultHandler(final kotlinx.coroutines.CoroutineScope scope, final J0.b0_2 pendingUri, final ChatSync repository, final Context context, final CameraRecorder launcher, final J0.b0_2 pendingId) {
        this.kind = 1;
        this.scope = scope;
        this.pendingUri = pendingUri;
        this.repository = repository;
        this.context = context;
        this.launcher = launcher;
        this.pendingId = pendingId;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.kind) {
            case 0: {
                final boolean accepted = (Boolean) o;
                final Uri uri = (Uri) this.pendingUri.getValue();
                final Integer n = (Integer) this.pendingId.getValue();
                // Cleared whether or not the result was accepted, so a later result cannot reuse a
                // stale Uri or id.
                this.pendingId.setValue(null);
                this.pendingUri.setValue(null);
                final Context context = this.context;
                if (accepted && uri != null && n != null) {
                    final kotlin.jvm.functions.Function2 job = (s, c) -> new VideoAttachJob(this.repository, n, context, uri, this.launcher).run((kotlin.coroutines.Continuation) c);
                    w4.x_2.r(this.scope, null, 0, job, 3);
                }
                else if (uri != null) {
                    ChatScreenKt.deleteUri(context, uri);
                }
                return Z3.p_2.a;
            }
            default: {
                final List list = (List) o;
                n4.j_2.f(list, "chosen");
                final Integer value = (Integer) this.pendingUri.getValue();
                this.pendingUri.setValue(null);
                // An empty selection or a missing id launches nothing, but pendingUri has already
                // been cleared.
                if (!list.isEmpty() && value != null) {
                    final kotlin.jvm.functions.Function2 job2 = (s, c) -> TalkAttachmentsSyncKt.TalkAttachmentsSync(this.repository, value, list, this.context, this.launcher, this.pendingId, (kotlin.coroutines.Continuation) c);
                    w4.x_2.r(this.scope, null, 0, job2, 3);
                }
                return Z3.p_2.a;
            }
        }
    }
}
