package app.ui;

import app.runtime.Composer;
import app.sync.BranchFunction;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The media pager's content, built as new MediaPageContent(mediaType, board, focus, swipe, kind).
 * Kind 0: the emoji, GIF and sticker tabs; a chosen tab goes to the board (BranchFunction kind 7).
 */
public final class MediaPageContent implements Function2 {
    public final MediaType mediaType;
    public final EmojiBoardState boardState;
    public final Object focusControl;
    public final SwipeState swipeState;
    public final int kind;

    public MediaPageContent(MediaType mediaType, EmojiBoardState boardState, Object focusControl, SwipeState swipeState, int kind) {
        this.mediaType = mediaType;
        this.boardState = boardState;
        this.focusControl = focusControl;
        this.swipeState = swipeState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        EmojiPickerUi.MediaTypeSelector(this.mediaType, new BranchFunction(this.boardState, this.focusControl, this.swipeState, 7),
                composer, 0);
        return Unit.INSTANCE;
    }
}
