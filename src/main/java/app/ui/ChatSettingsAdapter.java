package app.ui;

import app.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** The emoji board's media pager. */
public final class ChatSettingsAdapter {
    private ChatSettingsAdapter() {
    }

    /**
     * Shows the pager's content (the media tabs); with a GIF or sticker page selected it follows
     * swipeState's offset, which the stand-in's layout leaves in place.
     */
    public static final void mediaPager(SwipeState swipeState, boolean mediaSelected, Function2 content, Composer composer,
            int changed) {
        content.invoke(composer, 0);
    }
}
