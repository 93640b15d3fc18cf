/*
 * Draws one of two size-24 icons in the given tint, chosen by the captured active flag and by
 * variant. Variants 0 and 2 pick between a default icon and a video-off icon. Variant 1 and every
 * other value pick between a mic-off icon and a mic icon. All four branches run the same mask
 * steps and differ only in the constants passed to W.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ModeIconSwitch implements Function3 {
    public final int variant;
    public final boolean active;

    /**
     * The parameter order differs from the field order: the flag comes first here.
     */
    public ModeIconSwitch(boolean active, int variant) {
        this.variant = variant;
        this.active = active;
    }

    @Override
    public final Object invoke(Object tint, Object composer, Object changed) {
        switch (this.variant) {
            case 0: {
                long tintValue = ((c1.u_2) tint).a;
                J0.p_2 composer2 = (J0.p_2) composer;
                int $dirty = ((Number) changed).intValue();
                // When the two low bits of the mask are clear, the result of f on the tint sets 4
                // or 2, so the mask then always carries a value for the tint.
                if (($dirty & 6) == 0) {
                    $dirty |= composer2.f(tintValue) ? 4 : 2;
                }
                // Only bits 0, 1 and 4 are kept, and 18 needs bits 1 and 4 set with bit 0 clear.
                // For example, a caller mask of 16 with f false gives 16 | 2 = 18, so Q runs when
                // C() is true. A caller mask of 0 with f false gives 2, so the icon is drawn.
                if (($dirty & 0x13) == 18 && composer2.C()) {
                    composer2.Q();
                } else {
                    if (active) {
                        composer2.W(-680823575);
                        // Shifting left by 3 and masking with 0x70 moves the tint's bits from
                        // positions 1–3 up to 4–6, and then 6 is ORed in. For example, mask 4
                        // becomes 32 | 6 = 38.
                        IconsKt.drawDefaultIcon2(24, $dirty << 3 & 0x70 | 6, tintValue, composer2);
                    } else {
                        composer2.W(-680822932);
                        IconsKt.videocamOffIcon(24, $dirty << 3 & 0x70 | 6, tintValue, composer2);
                    }
                    composer2.q(false);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                long tintValue = ((c1.u_2) tint).a;
                J0.p_2 composer2 = (J0.p_2) composer;
                int $dirty = ((Number) changed).intValue();
                if (($dirty & 6) == 0) {
                    $dirty |= composer2.f(tintValue) ? 4 : 2;
                }
                if (($dirty & 0x13) == 18 && composer2.C()) {
                    composer2.Q();
                } else {
                    // Unlike variant 0, active here selects the off icon of its pair.
                    if (active) {
                        composer2.W(-680807189);
                        IconsKt.MicOffIcon(24, $dirty << 3 & 0x70 | 6, tintValue, composer2);
                    } else {
                        composer2.W(-680806488);
                        IconsKt.MicIcon(24, $dirty << 3 & 0x70 | 6, tintValue, composer2);
                    }
                    composer2.q(false);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                long tintValue = ((c1.u_2) tint).a;
                J0.p_2 composer2 = (J0.p_2) composer;
                int $dirty = ((Number) changed).intValue();
                if (($dirty & 6) == 0) {
                    $dirty |= composer2.f(tintValue) ? 4 : 2;
                }
                if (($dirty & 0x13) == 18 && composer2.C()) {
                    composer2.Q();
                } else {
                    // This is the same icon pair and order as variant 0, but with its own W
                    // constants.
                    if (active) {
                        composer2.W(-680755991);
                        IconsKt.drawDefaultIcon2(24, $dirty << 3 & 0x70 | 6, tintValue, composer2);
                    } else {
                        composer2.W(-680755348);
                        IconsKt.videocamOffIcon(24, $dirty << 3 & 0x70 | 6, tintValue, composer2);
                    }
                    composer2.q(false);
                }
                return Unit.INSTANCE;
            }
            default: {
                long tintValue = ((c1.u_2) tint).a;
                J0.p_2 composer2 = (J0.p_2) composer;
                int $dirty = ((Number) changed).intValue();
                if (($dirty & 6) == 0) {
                    $dirty |= composer2.f(tintValue) ? 4 : 2;
                }
                if (($dirty & 0x13) == 18 && composer2.C()) {
                    composer2.Q();
                } else {
                    // This is the same icon pair and order as variant 1, but with its own W
                    // constants.
                    if (active) {
                        composer2.W(-680728309);
                        IconsKt.MicOffIcon(24, $dirty << 3 & 0x70 | 6, tintValue, composer2);
                    } else {
                        composer2.W(-680727608);
                        IconsKt.MicIcon(24, $dirty << 3 & 0x70 | 6, tintValue, composer2);
                    }
                    composer2.q(false);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
