package app.ui;

import app.sync.ImageKey;
import app.sync.MediaShelf;
import java.io.File;

/**
 * Writes a saved shelf video to the shelf directory unless a non-empty copy is already there,
 * and returns its absolute path, or null when the video can't be read or written.
 */
public final class ShelfVideoSaver extends f4.i_2 implements m4.e_2 {
    /**
     * Runs as a suspendable body; a() and g() always build a fresh copy bound to the given
     * completion before the work in l() runs.
     */
    public final MediaShelf shelf;
    public final ImageKey saved;

    public ShelfVideoSaver(MediaShelf shelf, ImageKey saved, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.shelf = shelf;
        this.saved = saved;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation completion, Object value) {
        return new ShelfVideoSaver(shelf, saved, completion);
    }

    @Override
    public final Object g(Object scope, Object completion) {
        return ((ShelfVideoSaver) a((kotlin.coroutines.Continuation) completion, scope)).l(Z3.p_2.a);
    }

    @Override
    public final Object l(Object result) {
        N4.d_2.z(result);
        String name = Q.J_2.n(new StringBuilder("shelf-"), saved.id, ".mp4");
        File file = new File(shelf.dir, name);
        Object written = file;
        // A missing or zero-length file is rewritten, and an existing non-empty file is returned
        // without reading the shelf.
        if (!file.exists() || file.length() <= 0L) {
            byte[] bytes = shelf.loadBytes(saved);
            // When the shelf has no bytes, the result is null and no file is created.
            if (bytes == null) {
                file = null;
                written = null;
            } else {
                try {
                    k4.j_2.G(file, bytes);
                } catch (Throwable error) {
                    written = N4.d_2.g(error);
                }
                // A failed write leaves a failure result; treat it as no file.
                if (written instanceof kotlin.Result.Failure) {
                    written = null;
                }
                // After a successful write this still holds the file, and after a failure it is
                // null, so the path below is only taken for a written file.
                file = (File) written;
                written = file;
            }
        }
        return written != null ? file.getAbsolutePath() : null;
    }
}
