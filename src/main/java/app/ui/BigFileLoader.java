package app.ui;

import im.amika.core.Store;

public final class BigFileLoader extends f4.i_2 implements m4.e_2 {

  public final Store.File file;
  public final m4.c_2 fetcher;
  public final int sizeLimit;

  public BigFileLoader(Store.File file, m4.c_2 function1, int i, d4.d_2 continuation) {
    super(2, continuation);
    this.file = file;
    this.fetcher = function1;
    this.sizeLimit = i;
  }

  @Override
  public final d4.d_2 a(d4.d_2 continuation, Object obj) {
    return new BigFileLoader(
        this.file,
        this.fetcher,
        this.sizeLimit,
        continuation);
  }

  @Override
  public final Object g(Object obj, Object obj2) {
    w4.w_2 coroutineScope = (w4.w_2) obj;
    return ((BigFileLoader) a((d4.d_2) obj2, coroutineScope)).l(Z3.p_2.a);
  }

  /**
   * fetcher runs inline, with no suspension. Its bytes go to BitmapCache.loadSampled with
   * sizeLimit, under a key built from "big:" and the file id, which keeps these entries apart from
   * other keys.
   */
  @Override
  public final Object l(Object obj) {
    e4.a_2 coroutineSingletons = e4.a_2.COROUTINE_SUSPENDED;
    N4.d_2.z(obj);

    ImageCache cache = BitmapCache.cache;
    Store.File file = this.file;
    String fileKey = t.p_2.d("big:", file.getId());
    byte[] bArr = (byte[]) this.fetcher.invoke(file);
    return BitmapCache.loadSampled(
        fileKey, this.sizeLimit, bArr);
  }
}
