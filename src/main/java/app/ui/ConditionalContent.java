/*
 * Draws IconsKt.PauseIcon when the Boolean argument is true and IconsKt.playArrowIcon otherwise,
 * both with the AppColors tint. The third argument is an integer flag word that can cause drawing
 * to be skipped.
 */
package app.ui;

public final class ConditionalContent implements m4.f_2 {
    public final AppColors $appColors;

    public ConditionalContent(AppColors appColors) {
        this.$appColors = appColors;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        boolean isPlaying = (Boolean) obj;
        J0.p_2 composer = (J0.p_2) obj2;
        int changed = ((Number) obj3).intValue();
        int i;
        // When bits 1 and 2 (mask 6) are clear, the value's state is merged in: 4 when composer.h
        // reports a change, 2 otherwise. For example, changed 0 with a changed value gives i = 4.
        if ((changed & 6) == 0) {
            i = changed | (composer.h(isPlaying) ? 4 : 2);
        } else {
            i = changed;
        }
        // Mask 19 keeps bits 0, 1 and 4, and skipping needs exactly 18. For example, i = 2 plus
        // bit 4 from the caller gives 18 and skips when composer.C() is true.
        if ((i & 19) == 18 && composer.C()) {
            composer.Q();
        } else if (isPlaying) {
            composer.W(-1706830402);
            IconsKt.PauseIcon(20, 6, this.$appColors.tint, composer);
            composer.q(false);
        } else {
            composer.W(-1706829443);
            IconsKt.playArrowIcon(20, 6, this.$appColors.tint, composer);
            composer.q(false);
        }
        return Z3.p_2.a;
    }
}
