package app.sync;

import android.content.Context;

import n4.Intrinsics;

public final class StoreProvider {
    /**
     * The second read under the lock stops two threads from each creating a ChatStore. The
     * application context keeps the singleton from holding an Activity.
     */
    public final ChatStore getInstance(Context context) {
        Intrinsics.f(context, "context");
        ChatStore chatStore = ChatStore.instance;
        if (chatStore == null) {
            synchronized (this) {
                chatStore = ChatStore.instance;
                if (chatStore == null) {
                    Context applicationContext = context.getApplicationContext();
                    Intrinsics.e(applicationContext, "getApplicationContext(...)");
                    ChatStore chatStore2 = new ChatStore(applicationContext);
                    ChatStore.instance = chatStore2;
                    chatStore = chatStore2;
                }
            }
        }
        return chatStore;
    }
}
