package app.ui;

import app.sync.Settings2;

/**
 * Hands the long-pressed item and a flag to owner.attachments (the saveImage launcher). Kind 0
 * passes true and any other kind passes false.
 */
public final class FlagSetter implements m4.c_2 {
    public final int kind;
    public final StickerPanelState owner;

    public FlagSetter(StickerPanelState owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        Settings2 key = (Settings2) obj;
        switch (this.kind) {
            case 0:
                n4.j_2.f(key, "it");
                owner.attachments.g(key, Boolean.TRUE);
                break;
            default:
                n4.j_2.f(key, "it");
                owner.attachments.g(key, Boolean.FALSE);
                break;
        }
        return Z3.p_2.a;
    }
}
