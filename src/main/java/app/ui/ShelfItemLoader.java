package app.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import java.io.File;
import java.io.FileOutputStream;

import app.sync.ImageKey;
import app.sync.MediaShelf;
import kotlin.coroutines.Continuation;

/**
 * Loads a shelf item for its card, as a suspend function of no arguments. Kind 0 gives the picture
 * as a Drawable; kind 1 gives the path of a plain copy of the video in the shelf's directory (made
 * once), which the video view plays. Null when the item's bytes can't be read.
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
        if (this.kind == 0) {
            byte[] bytes = this.shelf.loadBytes(this.media);
            if (bytes == null) {
                return null;
            }
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            return bitmap == null ? null : new BitmapDrawable(null, bitmap);
        }
        File copy = new File(this.shelf.dir, this.media.file);
        if (!copy.isFile()) {
            byte[] bytes = this.shelf.loadBytes(this.media);
            if (bytes == null) {
                return null;
            }
            try (FileOutputStream out = new FileOutputStream(copy)) {
                out.write(bytes);
            } catch (java.io.IOException e) {
                return null;
            }
        }
        return copy.getAbsolutePath();
    }
}
