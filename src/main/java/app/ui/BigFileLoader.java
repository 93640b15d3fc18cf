/*
 * Coroutine body that loads a large image for a stored file. g makes a fresh instance bound to the
 * given continuation through a, then runs l. l asks fetcher for the file's bytes and passes them
 * to BitmapCache.loadSampled, together with sizeLimit and a key built from "big:" and the file id,
 * then returns that call's result.
 */
package app.ui;

import im.amika.core.Store;

public final class BigFileLoader extends f4.i_2 implements m4.e_2 {

  public final Store.File file;
  public final m4.c_2 fetcher;
  public final int sizeLimit;

  public BigFileLoader(Store.File file, m4.c_2 function1, int i, kotlin.coroutines.Continuation continuation) {
    super(2, continuation);
    this.file = file;
    this.fetcher = function1;
    this.sizeLimit = i;
  }

  @Override
  public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation continuation, Object obj) {
    // Copies all three fields into the new instance and does not store the scope argument, so each
    // run starts from the same inputs.
    return new BigFileLoader(
        this.file,
        this.fetcher,
        this.sizeLimit,
        continuation);
  }

  @Override
  public final Object g(Object obj, Object obj2) {
    kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
    return ((BigFileLoader) a((kotlin.coroutines.Continuation) obj2, coroutineScope)).l(Z3.p_2.a);
  }

  @Override
  public final Object l(Object obj) {
    kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    N4.d_2.z(obj);

    BitmapLruCache cache = BitmapCache.cache;
    Store.File file = this.file;
    String fileKey = t.p_2.d("big:", file.getId());
    // The fetch runs inline in l, and a result that is not a byte array fails this cast.
    byte[] bArr = (byte[]) this.fetcher.invoke(file);
    return BitmapCache.loadSampled(
        fileKey, this.sizeLimit, bArr);
  }
}
