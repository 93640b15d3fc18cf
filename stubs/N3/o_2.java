// Stands in for an R8 merged lambda group of Firebase messaging under the short name N3.o_2: kind 0
// completes the completion source with the messaging token, or with the failure.
package N3;

import com.google.firebase.messaging.FirebaseMessaging;

public class o_2 implements Runnable {
    public final FirebaseMessaging messaging;
    public final o3.i_2 completion;
    public final int kind;

    public o_2(FirebaseMessaging messaging, o3.i_2 completion, int kind) {
        this.messaging = messaging;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            completion.a(messaging.blockingGetToken());
        } catch (Exception e) {
            completion.setException(e);
        }
    }
}
