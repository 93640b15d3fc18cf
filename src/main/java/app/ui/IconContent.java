/*
 * Serves three roles chosen by kind. With kind -1, set by the two-argument constructor, g draws
 * one icon or text picked by variant and tinted from colors. With kind 0 or 1, g hands off to
 * restart, which forwards the stored values to IconsKt.animatedSwitch or PasscodeScreens.DigitKey.
 * The fields changed, flags and payload mean different things per kind, so read their use together
 * with kind.
 */
package app.ui;

public final class IconContent implements m4.e_2 {

    /**
     * Selects which icon or text is rendered.
     */
    public final int variant;

    /**
     * The colors the content is drawn with.
     */
    public final AppColors colors;

    /**
     * Kind of the restart content: -1 for a variant drawn with colors, 0 for animatedSwitch and
     * 1 for DigitKey.
     */
    public final int kind;
    /**
     * For kind 0, these are the flags that get bit 1 set before J0.d_2.d0. For kind 1, this is the
     * first argument of DigitKey. It is zero for kind -1.
     */
    public final int changed;
    public final float size;
    public final boolean enabled;
    /**
     * Null for kind -1, a V0.q_2 for kind 0 and an m4.c_2 for kind 1; restart casts it to match.
     */
    public final Object payload;
    /**
     * For kind 0, this is the last argument of animatedSwitch, passed unchanged. For kind 1, these
     * are the flags that get bit 1 set before J0.d_2.d0.
     */
    public final int flags;

    public IconContent(final int variant, final AppColors colors) {
        this.variant = variant; this.colors = colors;
        this.kind = -1;
        this.changed = 0;
        this.size = 0f;
        this.enabled = false;
        this.payload = null;
        this.flags = 0;
    }

    /**
     * Kind 1: i becomes changed, f becomes size, z becomes enabled, function1 becomes payload and
     * i2 becomes flags. Variant is -1 and colors is null.
     */
    public IconContent(int i, float f, boolean z, m4.c_2 function1, int i2) {
        this.variant = -1; this.colors = null;
        this.kind = 1;
        this.changed = i;
        this.size = f;
        this.enabled = z;
        this.payload = function1;
        this.flags = i2;
    }

    /**
     * Kind 0: the modifier comes first here, and i becomes changed while i2 becomes flags, so the
     * parameter order differs from the kind-1 constructor.
     */
    public IconContent(V0.q_2 modifier, float f, boolean z, int i, int i2) {
        this.variant = -1; this.colors = null;
        this.kind = 0;
        this.payload = modifier;
        this.size = f;
        this.enabled = z;
        this.changed = i;
        this.flags = i2;
    }

    @Override
    public Object g(final Object p1, final Object p2) {
        // Only kind -1 reaches the variant switch below, so colors, which is null in the other
        // constructors, is read only when it was supplied.
        if (this.kind >= 0) {
            return restart(p1, p2);
        }
        final V0.n_2 modifier;
        modifier = V0.n_2.a;
        final kotlin.Unit unit;
        unit = Z3.p_2.a;
        final AppColors colors;
        colors = this.colors;
        final J0.p_2 composer;
        composer = (J0.p_2)p1;
        // Skip path: when the low two bits of the second argument equal 2 and composer.C() is
        // true, composer.Q() runs and nothing is drawn.
        if ((((Number)p2).intValue() & 3) == 2 && composer.C()) {
            composer.Q();
            return unit;
        }
        // Several variants draw the same thing: 0 and 1, 9 and 10, 19 and 23, then 7, 14 and 16,
        // and finally 8, 13 and 25. Any value outside 0 to 28, such as 30 or -1, falls through to
        // SetupContent.
        switch (this.variant) {
            case 0:
                G0.x_2.a.a(null, 0.0f, 0.0f, null, colors.accent, composer, 196608, 15);
                return unit;
            case 1:
                G0.x_2.a.a(null, 0.0f, 0.0f, null, colors.accent, composer, 196608, 15);
                return unit;
            case 2:
                IconsKt.ChatIcon(16, 6, colors.iconTint, composer);
                return unit;
            case 3:
                IconsKt.BellIcon(16, 6, colors.iconTint, composer);
                return unit;
            // This is the only text variant. It uses colors.secondaryText, while the icon variants
            // use colors.iconTint, or colors.accent for variants 0 and 1.
            case 4: {
                final String s;
                s = N4.l_2.w(2131821722, composer);
                final H1.r_2 fontFamily;
                fontFamily = Typography.tabularFamily;
                final C1.L_2 style;
                style = Typography.textStyle(14, H1.z_2.e);
                final long color;
                color = colors.secondaryText;
                G0.P3_2.b(s, androidx.compose.foundation.layout.a_2.l(modifier, 16), color, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65528);
                return unit;
            }
            case 5:
                IncarnationStore.AttachedFrame(0, 0, 2, colors.iconTint, composer);
                return unit;
            case 6:
                IconsKt.CameraIcon(16, 6, colors.iconTint, composer);
                return unit;
            case 7:
                IconsKt.HeartIcon(16, colors.iconTint, false, null, composer, 6, 12);
                return unit;
            case 8:
                IconsKt.drawLockIcon(16, colors.iconTint, true, composer, 390);
                return unit;
            case 9:
                IconsKt.ShareIcon(16, 6, colors.iconTint, composer);
                return unit;
            case 10:
                IconsKt.ShareIcon(16, 6, colors.iconTint, composer);
                return unit;
            case 11:
                IconsKt.CopyIcon(16, 6, colors.iconTint, composer);
                return unit;
            case 12:
                IconsKt.TrashIcon(16, 6, colors.iconTint, composer);
                return unit;
            case 13:
                IconsKt.drawLockIcon(16, colors.iconTint, true, composer, 390);
                return unit;
            case 14:
                IconsKt.HeartIcon(16, colors.iconTint, false, null, composer, 6, 12);
                return unit;
            case 15:
                IncarnationStore.hexagonOutlineIcon(0, 0, 2, colors.iconTint, composer);
                return unit;
            case 16:
                IconsKt.HeartIcon(16, colors.iconTint, false, null, composer, 6, 12);
                return unit;
            case 17:
                IconsKt.EditIcon(16, 6, colors.iconTint, composer);
                return unit;
            case 18:
                Parts.PinIcon(16, 6, colors.iconTint, composer);
                return unit;
            case 19:
                IconsKt.playArrowIcon(16, 6, colors.iconTint, composer);
                return unit;
            case 20:
                Parts.MutedIcon(0, 0, colors.iconTint, composer);
                return unit;
            case 21:
                IconsKt.ArchiveIcon(16, 6, colors.iconTint, composer);
                return unit;
            case 22:
                IconsKt.ReplyIcon(16, 6, colors.iconTint, composer);
                return unit;
            case 23:
                IconsKt.playArrowIcon(16, 6, colors.iconTint, composer);
                return unit;
            case 24:
                IconsKt.StorageIcon(0, 0, colors.iconTint, composer);
                return unit;
            case 25:
                IconsKt.drawLockIcon(16, colors.iconTint, true, composer, 390);
                return unit;
            case 26:
                IconsKt.drawInfoIcon(16, 6, colors.iconTint, composer);
                return unit;
            case 27: {
                final i1.d_2 image;
                image = e3.a_2.p();
                final long tint;
                tint = colors.iconTint;
                // Variant 27 is the only one that draws an image from e3.a_2.p() through G0.E1_2.a
                // instead of through a named icon helper.
                G0.E1_2.a(image, null, androidx.compose.foundation.layout.c_2.m(modifier, 18), tint, composer, 432, 0);
                return unit;
            }
            case 28:
                IncarnationStore.GlobeIcon(0, 0, 1, colors.iconTint, composer);
                return unit;
            default:
                IconsKt.SetupContent(0, 0, colors.iconTint, composer);
                return unit;
        }
    }

    /**
     * Dispatches on kind: 0 goes to animatedSwitch, and any other value, which in practice is 1,
     * goes to DigitKey. The second argument is only dereferenced, so a null throws.
     */
    private Object restart(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                J0.p_2 composer = (J0.p_2) obj;
                ((Integer) obj2).getClass();
                // For example, changed 4 becomes 5 before J0.d_2.d0; for kind 1 the same step uses
                // flags instead.
                int updated = J0.d_2.d0(this.changed | 1);
                boolean z = this.enabled;
                int i = this.flags;
                IconsKt.animatedSwitch((V0.q_2) this.payload, this.size, z, composer, updated, i);
                return Z3.p_2.a;
            }
            default: {
                J0.p_2 composer2 = (J0.p_2) obj;
                ((Integer) obj2).intValue();
                int updated = J0.d_2.d0(this.flags | 1);
                PasscodeScreens.DigitKey(this.changed, this.size, this.enabled, (m4.c_2) this.payload, composer2, updated);
                return Z3.p_2.a;
            }
        }
    }
}
