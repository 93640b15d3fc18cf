/*
 * Keeps the suspended state of a PdfPageRenderer.renderPage call; on resume, l stores the result,
 * sets the sign bit of resultFlags and calls renderPage again with this object as its
 * continuation.
 */
package app.ui;

public final class ContinuationState extends f4.c_2 {
    public PdfPageRenderer cachedOwner;
    public kotlinx.coroutines.sync.Mutex cachedSuspender;
    public int cachedIndex;
    public int cachedCount;
    public Object result;
    public int resultFlags;
    public final PdfPageRenderer owner;

    public ContinuationState(PdfPageRenderer pdfPageRenderer, f4.c_2 continuationImpl) {
        super(continuationImpl);
        this.owner = pdfPageRenderer;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.renderPage(0, 0, this);
    }
}
