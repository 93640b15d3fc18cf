/*
 * Immutable theme description with value equality. The constructor fills defaults for pattern,
 * darkMix and the two light bubble colours from a bit mask. palette derives a five-colour
 * ThemePalette for dark or light mode from the accent colours. equals, hashCode and toString cover
 * all thirteen fields in declaration order.
 */
package app.ui;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Theme {
    public final String id;
    public final String nameKey;
    public final String emoji;
    public final List gradientBase;
    public final long accentLight;
    public final long accentDark;
    public final List glyphs;
    public final String pattern;
    public final float gradientLighten;
    public final float darkMix;
    public final Long glow;
    public final Long bubbleInLight;
    public final Long bubbleOutLight;

    /**
     * Only bits 128, 512, 2048 and 4096 of defaults are read, and any other bit is ignored. For
     * example, defaults 640 (128 | 512) stores "amika_pattern_default" and 0.48 whatever pattern
     * and darkMix were passed, while both bubble colours are kept as given.
     */
    public Theme(String id, String nameKey, String emoji, List gradientBase, long accentLight, long accentDark, List glyphs, String pattern, float gradientLighten, float darkMix, Long glow, Long bubbleInLight, Long bubbleOutLight, int defaults) {
        String patternValue;
        if ((defaults & 128) != 0) {
            patternValue = "amika_pattern_default";
        } else {
            patternValue = pattern;
        }
        // The null check runs on the resolved pattern, so a null argument is accepted only when
        // bit 128 supplies the default.
        Intrinsics.checkNotNullParameter(patternValue, "pattern");
        float darkMixValue;
        if ((defaults & 512) != 0) {
            darkMixValue = 0.48f;
        } else {
            darkMixValue = darkMix;
        }
        Long bubbleIn = bubbleInLight;
        Long bubbleOut = bubbleOutLight;
        // Bits 2048 and 4096 force the bubble colours to null even when a value was passed.
        if ((defaults & 2048) != 0) {
            bubbleIn = null;
        }
        if ((defaults & 4096) != 0) {
            bubbleOut = null;
        }
        this.id = id;
        this.nameKey = nameKey;
        this.emoji = emoji;
        this.gradientBase = gradientBase;
        this.accentLight = accentLight;
        this.accentDark = accentDark;
        this.glyphs = glyphs;
        this.pattern = patternValue;
        this.gradientLighten = gradientLighten;
        this.darkMix = darkMixValue;
        this.glow = glow;
        this.bubbleInLight = bubbleIn;
        this.bubbleOutLight = bubbleOut;
    }

    /**
     * Dark mode uses accentDark with mix ratios 0.8, 0.86 and 0.28 around a fixed fourth colour.
     * Light mode uses accentLight with ratio 0.88, white twice, and a last colour. bubbleOutLight
     * replaces that last colour only in light mode; otherwise it is mixed from the accent at 0.82.
     */
    public final ThemePalette palette(boolean dark) {
        long accent;
        ThemePalette themePalette;
        if (dark) {
            accent = this.accentDark;
        } else {
            accent = this.accentLight;
        }
        // Dark palettes mix the accent with black, light palettes with white.
        if (dark) {
            themePalette = new ThemePalette(accent, ColorBlend.blendColor(accent, (long)0, (double)0.8), ColorBlend.blendColor(accent, (long)0, (double)0.86), (long)2894894, ColorBlend.blendColor(accent, (long)0, (double)0.28));
        } else {
            Long bubbleOut;
            // 16777215 is 0xFFFFFF, the value with its low 24 bits all set.
            long white = 16777215;
            themePalette = new ThemePalette(accent, ColorBlend.blendColor(accent, (long)white, (double)0.88), white, white, (bubbleOut = this.bubbleOutLight) != null ? bubbleOut.longValue() : ColorBlend.blendColor(accent, (long)white, (double)0.82));
        }
        return themePalette;
    }

    /**
     * Floats are compared with Float.compare, so two NaN values count as equal while 0.0f and
     * -0.0f do not. Lists, strings and nullable Longs go through the null-tolerant
     * Intrinsics.areEqual.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Theme)) {
            return false;
        }
        Theme theme = (Theme)other;
        if (!Intrinsics.areEqual((Object)this.id, (Object)theme.id)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object)this.nameKey, (Object)theme.nameKey)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object)this.emoji, (Object)theme.emoji)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gradientBase, theme.gradientBase)) {
            return false;
        }
        if (this.accentLight != theme.accentLight) {
            return false;
        }
        if (this.accentDark != theme.accentDark) {
            return false;
        }
        if (!Intrinsics.areEqual(this.glyphs, theme.glyphs)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object)this.pattern, (Object)theme.pattern)) {
            return false;
        }
        if (Float.compare(this.gradientLighten, theme.gradientLighten) != 0) {
            return false;
        }
        if (Float.compare(this.darkMix, theme.darkMix) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.glow, theme.glow)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bubbleInLight, theme.bubbleInLight)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bubbleOutLight, theme.bubbleOutLight)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in the same order as equals with multiplier 31; the accents and floats are
     * mixed in through Q.J_2.c and Q.J_2.a, and each null Long contributes 0.
     */
    @Override
    public final int hashCode() {
        // id, nameKey, emoji, gradientBase, glyphs and pattern are dereferenced directly, so a
        // null in any of them throws NullPointerException here even though equals accepts nulls.
        int idHash = this.id.hashCode() * 31;
        int nameKeyHash = (this.nameKey.hashCode() + idHash) * 31;
        int emojiHash = (this.emoji.hashCode() + nameKeyHash) * 31;
        int accentHash = Q.J_2.c(Q.J_2.c((this.gradientBase.hashCode() + emojiHash) * 31, 31, this.accentLight), 31, this.accentDark);
        int glyphsHash = (this.glyphs.hashCode() + accentHash) * 31;
        int patternHash = (this.pattern.hashCode() + glyphsHash) * 31;
        int lightenHash = Q.J_2.a(this.gradientLighten, patternHash, 31);
        int darkMixHash = Q.J_2.a(this.darkMix, lightenHash, 31);
        Long glow = this.glow;
        int glowHash = (darkMixHash + (glow == null ? 0 : glow.hashCode())) * 31;
        Long bubbleIn = this.bubbleInLight;
        int bubbleInHash = (glowHash + (bubbleIn == null ? 0 : bubbleIn.hashCode())) * 31;
        Long bubbleOut = this.bubbleOutLight;
        return bubbleInHash + (bubbleOut != null ? bubbleOut.hashCode() : 0);
    }

    /**
     * Produces Theme(id=…, …, bubbleOutLight=…) with the fields in declaration order. Colours
     * print as decimal longs, and a null Long prints as "null" through StringBuilder.append.
     */
    @Override
    public final String toString() {
        String id = this.id;
        String nameKey = this.nameKey;
        String emoji = this.emoji;
        List gradientBase = this.gradientBase;
        long accentLight = this.accentLight;
        long accentDark = this.accentDark;
        List glyphs = this.glyphs;
        String pattern = this.pattern;
        float gradientLighten = this.gradientLighten;
        float darkMix = this.darkMix;
        Long glow = this.glow;
        Long bubbleInLight = this.bubbleInLight;
        Long bubbleOutLight = this.bubbleOutLight;
        StringBuilder stringBuilder = new StringBuilder("Theme(id=");
        stringBuilder.append(id);
        stringBuilder.append(", nameKey=");
        stringBuilder.append(nameKey);
        stringBuilder.append(", emoji=");
        stringBuilder.append(emoji);
        stringBuilder.append(", gradientBase=");
        stringBuilder.append(gradientBase);
        stringBuilder.append(", accentLight=");
        stringBuilder.append(accentLight);
        stringBuilder.append(", accentDark=");
        stringBuilder.append(accentDark);
        stringBuilder.append(", glyphs=");
        stringBuilder.append(glyphs);
        stringBuilder.append(", pattern=");
        stringBuilder.append(pattern);
        stringBuilder.append(", gradientLighten=");
        stringBuilder.append(gradientLighten);
        stringBuilder.append(", darkMix=");
        stringBuilder.append(darkMix);
        stringBuilder.append(", glow=");
        stringBuilder.append(glow);
        stringBuilder.append(", bubbleInLight=");
        stringBuilder.append(bubbleInLight);
        stringBuilder.append(", bubbleOutLight=");
        stringBuilder.append(bubbleOutLight);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
