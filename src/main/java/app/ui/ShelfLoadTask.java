package app.ui;

import app.sync.ChatSync;
import app.sync.MediaShelf;

/**
 * Loads one of sync's shelves (index 0 the image shelf, any other the video shelf) from storage
 * and hands the loaded shelf to onLoaded.
 */
public final class ShelfLoadTask extends f4.i_2 implements m4.e_2 {
    public final ChatSync sync;
    public final int index;
    public final m4.e_2 onLoaded;
    public int state;

    public ShelfLoadTask(ChatSync sync, int index, m4.e_2 onLoaded, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.sync = sync;
        this.index = index;
        this.onLoaded = onLoaded;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation completion, Object value) {
        return new ShelfLoadTask(sync, index, onLoaded, completion);
    }

    @Override
    public final Object g(Object scope, Object completion) {
        return ((ShelfLoadTask) a((kotlin.coroutines.Continuation) completion, scope)).l(Z3.p_2.a);
    }

    @Override
    public final Object l(Object result) {
        N4.d_2.z(result);
        if (state == 0) {
            MediaShelf shelf = index == 0 ? sync.imageShelf : sync.videoShelf;
            shelf.load();
            state = 1;
            Object done = onLoaded.g(shelf, this);
            if (done == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                return done;
            }
        }
        return Z3.p_2.a;
    }
}
