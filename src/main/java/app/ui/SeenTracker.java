/*
 * A disposal hook whose behavior depends on which constructor built it. Kind 0 holds a Store.File,
 * and kind 1 holds a PlatformBridge.
 */
package app.ui;

import im.amika.core.Store;
import java.util.ArrayList;
import app.platform.PlatformBridge;

public final class SeenTracker implements J0.I_2 {
    public final int kind;
    public final Object target;
    public final boolean flag;

    public SeenTracker(boolean flag, Store.File file) {
        this.kind = 0;
        this.flag = flag;
        this.target = file;
    }

    @Override
    public final void dispose() {
        Object obj = this.target;
        boolean flag = this.flag;
        switch (this.kind) {
            case 0:
                // Unless flag is set, the file's id is removed from CallStateHolder.items, and
                // that id's state is set to false only if the id was there, so disposing twice
                // changes nothing more.
                if (!flag) {
                    ArrayList items = CallStateHolder.items;
                    String id = ((Store.File) obj).getId();
                    n4.j_2.f(id, "id");
                    if (CallStateHolder.items.remove(id)) {
                        CallStateHolder.stateFor(id).setValue(Boolean.FALSE);
                    }
                }
                break;
            default:
                ((PlatformBridge) obj).setEnabled(flag);
                break;
        }
    }

    public SeenTracker(PlatformBridge platformBridge, boolean flag) {
        this.kind = 1;
        this.target = platformBridge;
        this.flag = flag;
    }
}
