/*
 * Runs as a coroutine body that picks the bytes for one file and decodes them through
 * BitmapCache.loadSampled with the stored name and size limit. g builds a fresh copy through a and
 * runs l on it with Z3.p_2.a.
 */
package app.ui;

import im.amika.core.Store;

/**
 * Coroutine body that loads a preview bitmap for a file: the file's own
 * bytes when it is stored locally, its embedded preview otherwise.
 */
public final class PreviewLoader extends f4.i_2 implements m4.e_2 {

    public final String fileName;

    public final Store.File file;

    public final m4.c_2 loader;

    public final int maxSize;

    public PreviewLoader(final String fileName, final Store.File file,
                         final m4.c_2 loader, final int maxSize, final kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fileName = fileName;
        this.file = file;
        this.loader = loader;
        this.maxSize = maxSize;
    }

    /**
     * The item argument is ignored; only the continuation differs between copies, so the four
     * captured values carry over as they are.
     */
    @Override
    public final kotlin.coroutines.Continuation a(final kotlin.coroutines.Continuation result, final Object item) {
        return new PreviewLoader(
                this.fileName, this.file, this.loader, this.maxSize, result
        );
    }

    @Override
    public final Object g(final Object scope, final Object continuation) {
        return ((PreviewLoader) this.a((kotlin.coroutines.Continuation) continuation, scope))
                .l(Z3.p_2.a);
    }

    @Override
    public final Object l(final Object result) {
        final kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        N4.d_2.z(result);
        final BitmapLruCache cache = BitmapCache.cache;
        final Store.File file = this.file;
        // getHere decides the source: true calls loader with the file, false reads getPreview, and
        // the chosen bytes go to loadSampled either way.
        final byte[] bytes = file.getHere() ? (byte[]) this.loader.invoke(file) : file.getPreview();
        return BitmapCache.loadSampled(this.fileName, this.maxSize, bytes);
    }
}
