package app.ui;

import im.amika.core.ChatMedia;

/**
 * On click, passes the link's address to onLink. The address is read at click time, not when the
 * handler is built.
 */
public final class MediaLinkClick implements m4.a_2 {
    public final MediaActions callbacks;
    public final ChatMedia.Link link;

    public MediaLinkClick(MediaActions mediaActions, ChatMedia.Link link) {
        this.callbacks = mediaActions;
        this.link = link;
    }

    @Override
    public final Object b() {
        this.callbacks.onLink.invoke(this.link.getAddress());
        return Z3.p_2.a;
    }
}
