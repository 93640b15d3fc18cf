package app.sync;

import androidx.compose.foundation.lazy.LazyIntervals;
import app.ui.EmojiBoardState;
import app.ui.EmojiSectionItem;
import app.ui.ListItemContent;
import im.amika.core.EmojiBoard;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A grid's content, built as new GridItemsLambda(first, span, second, state, kind). Kind 5 is the
 * emoji grid: the recent emojis under their heading, then each section's heading and its emojis,
 * in the cell order EmojiPickerUi's section offsets count (a heading cell, then one per emoji).
 */
public final class GridItemsLambda implements Function1 {
    public final Object first;
    public final Function1 span;
    public final Object second;
    public final Object state;
    public final int kind;

    public GridItemsLambda(Object first, Function1 span, Object second, Object state, int kind) {
        this.first = first;
        this.span = span;
        this.second = second;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        LazyIntervals grid = (LazyIntervals) scopeArg;
        EmojiBoardState board = (EmojiBoardState) this.state;
        List<String> recents = (List<String>) this.first;
        if (!recents.isEmpty()) {
            grid.addItem("recent", new EmojiSectionItem(new EmojiBoard.Section("recent", recents)));
            grid.addItems(recents.size(), null, new ListItemContent(recents, board));
        }
        for (EmojiBoard.Section section : (Iterable<EmojiBoard.Section>) this.second) {
            grid.addItem(section.getKey(), new EmojiSectionItem(section));
            grid.addItems(section.getEmojis().size(), null, new ListItemContent(section.getEmojis(), board));
        }
        return Unit.INSTANCE;
    }
}
