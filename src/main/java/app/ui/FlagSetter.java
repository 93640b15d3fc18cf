package app.ui;

import app.common.SettingKey;

/**
 * Writes a flag for the given key into owner.flags. Kind 0 stores true and any other kind stores
 * false.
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
        SettingKey key = (SettingKey) obj;
        switch (this.kind) {
            case 0:
                n4.j_2.f(key, "it");
                owner.flags.g(key, Boolean.TRUE);
                break;
            default:
                n4.j_2.f(key, "it");
                owner.flags.g(key, Boolean.FALSE);
                break;
        }
        return Z3.p_2.a;
    }
}
