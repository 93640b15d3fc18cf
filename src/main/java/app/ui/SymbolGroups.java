package app.ui;

import java.util.Arrays;
import java.util.List;

/**
 * The symbol sheet's groups: each a pair of a title string resource id and the symbols shown
 * under it, six to a row.
 */
public final class SymbolGroups {
    public static final List<Z3.h_2> groups = Arrays.asList(
            new Z3.h_2(im.amika.R.string.emoji_smileys, Arrays.asList("\uD83D\uDE00", "\uD83D\uDE02", "\uD83D\uDE0A", "\uD83D\uDE0E", "\uD83E\uDD14", "\uD83D\uDE22")),
            new Z3.h_2(im.amika.R.string.emoji_animals, Arrays.asList("\uD83D\uDC31", "\uD83D\uDC36", "\uD83E\uDD8A", "\uD83D\uDC3B", "\uD83D\uDC27", "\uD83C\uDF32")),
            new Z3.h_2(im.amika.R.string.emoji_symbols, Arrays.asList("\u2764\uFE0F", "\u2B50", "\u2714\uFE0F", "\u2716\uFE0F", "\u2753", "\u267B\uFE0F")));

    private SymbolGroups() {
    }
}
