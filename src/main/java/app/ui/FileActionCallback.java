package app.ui;

import im.amika.core.Store;

/**
 * When invoked, calls the stored callback with the stored file and returns the unit value.
 */
public final class FileActionCallback implements m4.a_2 {
    public final m4.c_2 callback;
    public final Store.File file;
    public final int kind;

    /**
     * kind is stored here and read only by b.
     */
    public FileActionCallback(m4.c_2 callback, Store.File file, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.file = file;
    }

    @Override
    public final Object b() {
        // All seven numbered cases and the default make the same call, so kind has no effect. Any
        // int, negative ones included, reaches the callback.
        switch (this.kind) {
            case 0:
                this.callback.invoke(this.file);
                break;
            case 1:
                this.callback.invoke(this.file);
                break;
            case 2:
                this.callback.invoke(this.file);
                break;
            case 3:
                this.callback.invoke(this.file);
                break;
            case 4:
                this.callback.invoke(this.file);
                break;
            case 5:
                this.callback.invoke(this.file);
                break;
            case 6:
                this.callback.invoke(this.file);
                break;
            default:
                this.callback.invoke(this.file);
                break;
        }
        return Z3.p_2.a;
    }
}
