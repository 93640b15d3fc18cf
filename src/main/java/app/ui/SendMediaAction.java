/*
 * Forwards a media item's letter id and file, as the two arguments, to the onPlay of the
 * MediaActions it was built with.
 */
package app.ui;

import im.amika.core.ChatMedia;

public final class SendMediaAction implements m4.a_2 {
    public final MediaActions sender;
    public final ChatMedia.Item item;

    public SendMediaAction(MediaActions mediaActions, ChatMedia.Item item) {
        this.sender = mediaActions;
        this.item = item;
    }

    @Override
    public Object b() {
        m4.e_2 onPlay = this.sender.onPlay;
        ChatMedia.Item item = this.item;
        // getLetterId() is called before getFile().
        onPlay.g(item.getLetterId(), item.getFile());
        return Z3.p_2.a;
    }
}
