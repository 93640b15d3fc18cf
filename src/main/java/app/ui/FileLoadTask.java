/*
 * Coroutine step that, once started, hands the stored file to loader and returns whatever loader
 * returns. g builds a fresh copy through a with the new continuation and runs that copy's l at
 * once with unit. l first passes its incoming result to N4.d_2.z.
 */
package app.ui;

import im.amika.core.Store;

public final class FileLoadTask extends f4.i_2 implements m4.e_2 {
    public final m4.c_2 loader;
    public final Store.File file;

    public FileLoadTask(m4.c_2 loader, Store.File file, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.loader = loader;
        this.file = file;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation continuation, Object value) {
        return new FileLoadTask(this.loader, this.file, continuation);
    }

    @Override
    public final Object g(Object scopeArg, Object continuationArg) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) scopeArg;
        return ((FileLoadTask) a((kotlin.coroutines.Continuation) continuationArg, scope)).l(Z3.p_2.a);
    }

    @Override
    public final Object l(Object result) {
        N4.d_2.z(result);
        return this.loader.invoke(this.file);
    }
}
