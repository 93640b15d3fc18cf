package app.ui;

/**
 * The face of the voice button once the voice is here, crossfaded on whether it plays: pause while
 * it plays, play otherwise, in the accent's contrast color.
 */
public final class VoiceIconContent implements m4.f_2 {
    public final AppColors colors;

    public VoiceIconContent(AppColors colors) {
        this.colors = colors;
    }

    @Override
    public final Object d(Object playing, Object composer, Object changed) {
        J0.p_2 c = (J0.p_2) composer;
        if (((Boolean) playing).booleanValue()) {
            IconsKt.PauseIcon(22, 6, this.colors.onAccent, c);
        } else {
            IconsKt.playArrowIcon(22, 6, this.colors.onAccent, c);
        }
        return Z3.p_2.a;
    }
}
