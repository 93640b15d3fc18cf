package app.ui;

/**
 * Runs ChatListHeader again with the arguments of the pass that left it, for its restart.
 */
public final class Fc implements m4.e_2 {
    public final int uin;
    public final String name;
    public final Standing standing;
    public final boolean connected;
    public final byte[] thumb;
    public final float collapse;
    public final float fade;
    public final m4.a_2 onProfile;
    public final m4.a_2 onStanding;
    public final m4.a_2 onStatus;
    public final int changed;

    public Fc(int uin, String name, Standing standing, boolean connected, byte[] thumb, float collapse, float fade, m4.a_2 onProfile,
            m4.a_2 onStanding, m4.a_2 onStatus, int changed) {
        this.uin = uin;
        this.name = name;
        this.standing = standing;
        this.connected = connected;
        this.thumb = thumb;
        this.collapse = collapse;
        this.fade = fade;
        this.onProfile = onProfile;
        this.onStanding = onStanding;
        this.onStatus = onStatus;
        this.changed = changed;
    }

    @Override
    public final Object g(Object composer, Object changed) {
        ChatComposables.ChatListHeader(this.uin, this.name, this.standing, this.connected, this.thumb, this.collapse, this.fade, this.onProfile,
                this.onStanding, this.onStatus, (J0.p_2) composer, J0.d_2.d0(this.changed | 1));
        return Z3.p_2.a;
    }
}
