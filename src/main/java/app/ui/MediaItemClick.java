/*
 * Opens a media item: when b() runs, it passes item.getFile() to callbacks.onOpenFile and returns
 * Z3.p_2.a, so item must be non-null.
 */
package app.ui;

import im.amika.core.ChatMedia;

public final class MediaItemClick implements m4.a_2 {
    public final MediaActions callbacks;
    public final ChatMedia.Item item;

    public MediaItemClick(MediaActions mediaActions, ChatMedia.Item item) {
        this.callbacks = mediaActions;
        this.item = item;
    }

    @Override
    public final Object b() {
        this.callbacks.onOpenFile.invoke(this.item.getFile());
        return Z3.p_2.a;
    }
}
