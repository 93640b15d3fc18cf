package app.ui;

import app.sync.ImageKey;
import app.sync.MediaShelf;
import kotlin.coroutines.Continuation;

/**
 * Loads a shelf item for its card, as a suspend function of no arguments. Kind 0 gives the picture
 * as a Drawable (DrawableLoadTask); kind 1 gives the path of the playable copy in the shelf's
 * directory (ShelfVideoSaver). Null when the item's bytes can't be read.
 */
public final class ShelfItemLoader extends f4.i_2 implements m4.c_2 {
    public final MediaShelf shelf;
    public final ImageKey media;
    public final int kind;

    public ShelfItemLoader(MediaShelf shelf, ImageKey media, Continuation completion, int kind) {
        super(1, completion);
        this.shelf = shelf;
        this.media = media;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Continuation completion) {
        return new ShelfItemLoader(this.shelf, this.media, completion, this.kind);
    }

    @Override
    public final Continuation a(Continuation completion, Object value) {
        return create(completion);
    }

    @Override
    public final Object invoke(Object completion) {
        return ((ShelfItemLoader) create((Continuation) completion)).invokeSuspend(Z3.p_2.a);
    }

    @Override
    public final Object l(Object result) {
        N4.d_2.z(result);
        // The bodies are the first commit's: a saved image decoded (animated, scaled down), or a
        // saved GIF's playable copy written once.
        if (this.kind == 0) {
            return new DrawableLoadTask(this.shelf, this.media, null).l(Z3.p_2.a);
        }
        return new ShelfVideoSaver(this.shelf, this.media, null).l(Z3.p_2.a);
    }
}
