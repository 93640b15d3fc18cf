/*
 * Handles broadcasts from call and message notification actions: a hang-up action, a decline
 * action, and otherwise an inline text reply read from the RemoteInput results. Each path calls
 * goAsync and passes the PendingResult into work started on Dispatchers.IO. This keeps the
 * broadcast open after onReceive returns, until that result is finished.
 */
package im.amika;

import V1.NotificationManagerCompat;
import V1.RemoteInput;

import app.sync.LetterIntentTaskKt;
import app.sync.PendingFinisher;
import app.sync.ReceiverDeliveryTaskKt;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import v4.StringsKt;

import w4.Dispatchers;
import w4.x_2;

public final class Answering extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // The peer id defaults to 0 when the extra is absent, and the reply path below treats 0 as
        // having no target.
        int peer = intent.getIntExtra("amika.whom", 0);

        if (Intrinsics.areEqual(intent.getAction(), "amika.hangup")) {
            BroadcastReceiver.PendingResult pendingResult = goAsync();
            context.getApplicationContext();
            x_2.r(x_2.a(Dispatchers.IO), null, 0, new PendingFinisher(pendingResult, null), 3);
            return;
        }

        if (Intrinsics.areEqual(intent.getAction(), "amika.decline")) {
            // Decline targets a notification id offset by 1000000 from the peer's own id, so peer
            // 42 cancels id 1000042 and leaves id 42 alone.
            new NotificationManagerCompat(context).cancel(peer + 1000000);
            BroadcastReceiver.PendingResult pendingResult = goAsync();
            x_2.r(x_2.a(Dispatchers.IO), null, 0,
                    (s, c) -> ReceiverDeliveryTaskKt.receiverDeliveryTask(context.getApplicationContext(), peer, pendingResult, (kotlin.coroutines.Continuation) c), 3);
            return;
        }

        Bundle input = RemoteInput.getResultsFromIntent(intent);
        CharSequence charSeq = input != null ? input.getCharSequence("amika.said") : null;
        String raw = charSeq != null ? charSeq.toString() : null;
        String said = StringsKt.trim(raw != null ? raw : "").toString();
        // An empty or whitespace-only reply, or a missing peer, is dropped before anything is
        // cancelled or started. For example, "  hi " is sent as "hi".
        if (said.length() == 0 || peer == 0) return;

        new NotificationManagerCompat(context).cancel(peer);
        BroadcastReceiver.PendingResult pendingResult = goAsync();
        x_2.r(x_2.a(Dispatchers.IO), null, 0,
                (s, c) -> LetterIntentTaskKt.letterIntentTask(context.getApplicationContext(), peer, intent, said, pendingResult, (kotlin.coroutines.Continuation) c), 3);
    }
}
