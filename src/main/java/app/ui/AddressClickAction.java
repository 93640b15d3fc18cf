package app.ui;

import im.amika.core.ChatMedia;

public final class AddressClickAction implements m4.a_2 {
    public final ChatMedia.Link link;
    public final MediaActions viewModel;

    public AddressClickAction(MediaActions viewModel, ChatMedia.Link link) {
        this.viewModel = viewModel;
        this.link = link;
    }

    @Override
    public final Object b() {
        // The address is read when clicked, not when constructed, and is handed to onLink.
        this.viewModel.onLink.invoke(this.link.getAddress());
        return Z3.p_2.a;
    }
}
