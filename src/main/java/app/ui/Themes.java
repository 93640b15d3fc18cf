/*
 * Defines the fixed, ordered list of selectable themes and looks one up by id. The static block
 * builds six Theme values (classic, ocean, sunset, rose, cosmic and neon), and findTheme scans
 * them in that order, with the first entry as the default.
 */
package app.ui;

import java.util.Iterator;
import java.util.List;
import util.ListFactory;

public abstract class Themes {
    /**
     * Built once when the class is initialized. Its order matters, because index 0 is what
     * findTheme falls back to.
     */
    public static final List themes;

    static {
        // Each Theme takes an id, a second string, an emoji, a list of four Long values, two more
        // Longs, a list of symbol names, a pattern name, two floats, one more Long, two optional
        // Longs and an int. Classic is the only theme here with a null pattern name and with both
        // optional Longs set.
        Theme classic = new Theme("classic", "appearance.theme.classic", "💚", ListFactory.listOf(new Long[]{2269765L, 7978562L, 1218410L, 4112990L}), 2403397L, 4641898L, ListFactory.listOf(new String[]{"paperplane", "message", "envelope", "bell", "phone", "mic", "at", "waveform", "megaphone", "antenna.radiowaves.left.and.right", "heart", "hand.wave", "lock", "shield", "key", "key.horizontal", "eye.slash", "checkmark.seal", "checkmark.shield", "fingerprint", "amika", "amika", "amika", "amika"}), null, 0.15f, 0.0f, 16762175L, 16777215L, 15923416L, 640);
        Theme ocean = new Theme("ocean", "appearance.theme.ocean", "🌊", ListFactory.listOf(new Long[]{1208232L, 1745848L, 1867696L, 2404512L}), 1345730L, 4112598L, ListFactory.listOf(new String[]{"water.waves", "drop", "sailboat", "fish", "tortoise", "fossil.shell", "wind", "cloud", "moon", "star", "bird", "snowflake", "amika", "amika", "amika"}), "amika_pattern_ocean", 0.18f, 0.0f, 7987455L, null, null, 6656);
        Theme sunset = new Theme("sunset", "appearance.theme.sunset", "🌇", ListFactory.listOf(new Long[]{15226156L, 15894602L, 15489656L, 15902782L}), 15226156L, 15894602L, ListFactory.listOf(new String[]{"sun.max", "sunrise", "sunset", "cloud", "mountain.2", "bird", "moon", "star", "cloud.sun", "wind", "amika", "amika", "amika"}), "amika_pattern_sunset", 0.18f, 0.6f, 16761418L, null, null, 6144);
        Theme rose = new Theme("rose", "appearance.theme.rose", "🌸", ListFactory.listOf(new Long[]{14829695L, 15760048L, 14245816L, 15899328L}), 14702490L, 15760306L, ListFactory.listOf(new String[]{"flower", "heart", "butterfly", "leaf", "cloud", "flower", "sunrise", "star", "drop", "bird", "moon", "amika", "amika", "amika"}), "amika_pattern_rose", 0.2f, 0.6f, 16761565L, null, null, 6144);
        Theme cosmic = new Theme("cosmic", "appearance.theme.cosmic", "🌌", ListFactory.listOf(new Long[]{2828914L, 6172574L, 3811974L, 1986444L}), 9064400L, 11305192L, ListFactory.listOf(new String[]{"cloud.moon", "star", "wind", "moon", "globe", "sun.min", "bolt", "cloud", "snowflake", "atom", "amika", "amika", "amika"}), "amika_pattern_cosmic", 0.16f, 0.0f, 10121215L, null, null, 6656);
        themes = ListFactory.listOf(new Theme[]{classic, ocean, sunset, rose, cosmic, new Theme("neon", "appearance.theme.neon", "⚡", ListFactory.listOf(new Long[]{1226966L, 11544272L, 6958560L, 2086576L}), 12592841L, 15228912L, ListFactory.listOf(new String[]{"bolt", "star", "diamond", "water.waves", "hexagon", "triangle", "circle", "wind", "moon", "drop", "amika", "amika", "amika"}), "amika_pattern_neon", 0.14f, 0.0f, 16732120L, null, null, 6656)});
    }

    /**
     * Compares themeId with each theme's id via equals and returns the first match.
     * findTheme("rose") gives the fourth entry, while a null or unknown id never matches and
     * yields classic.
     */
    public static Theme findTheme(String themeId) {
        Object object;
        Iterator iterator = themes.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                object = null;
                break;
            }
            object = iterator.next();
            Theme theme = (Theme) object;
            if (theme.id.equals(themeId)) {
                break;
            }
        }
        Theme theme = (Theme) object;
        // unknown ids fall back to the first theme
        return theme == null ? (Theme) themes.get(0) : theme;
    }
}
