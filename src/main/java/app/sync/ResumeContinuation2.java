/*
 * Holds the suspend state of LoadBitmapTask.run. On resume, l stores the result, sets the top bit
 * of label, and calls run again with this object.
 */
package app.sync;

public final class ResumeContinuation2 extends f4.c_2 {
    public LoadBitmapTask holder;
    public Object result;
    public int label;
    public final LoadBitmapTask loader;

    public ResumeContinuation2(LoadBitmapTask loader, f4.c_2 completion) {
        super(completion);
        this.loader = loader;
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        label |= 0x80000000;
        return loader.run(this);
    }
}
