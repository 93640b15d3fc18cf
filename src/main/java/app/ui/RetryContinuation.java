/*
 * Keeps the locals of a suspended loadPage between resumptions. When resumed, l stores the result,
 * sets the top bit of label, and calls controller.loadPage(0, false, this), returning whatever
 * that call returns.
 */
package app.ui;

// Continuation state of PagedListController.loadPage
public final class RetryContinuation extends f4.c_2 {
    public PagedListController first;
    public String text;
    public int tag;
    public boolean flag;
    public Object result;
    public int label;
    public final PagedListController controller;


    public RetryContinuation(PagedListController pagedListController, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        controller = pagedListController;
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        label |= 0x80000000;
        Object page = controller.loadPage(0, false, this);
        return page;
    }
}
