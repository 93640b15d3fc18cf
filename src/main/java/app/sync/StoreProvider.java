package app.sync;

import android.content.Context;

import n4.Intrinsics;

public final class StoreProvider {
    /**
     * The second read under the lock stops two threads from each creating a ChatSync. The
     * application context keeps the singleton from holding an Activity.
     */
    public final ChatSync getInstance(Context context) {
        Intrinsics.f(context, "context");
        ChatSync chatStore = ChatSync.instance;
        if (chatStore == null) {
            synchronized (this) {
                chatStore = ChatSync.instance;
                if (chatStore == null) {
                    Context applicationContext = context.getApplicationContext();
                    Intrinsics.e(applicationContext, "getApplicationContext(...)");
                    ChatSync chatStore2 = new ChatSync(applicationContext);
                    ChatSync.instance = chatStore2;
                    chatStore = chatStore2;
                }
            }
        }
        return chatStore;
    }
}
