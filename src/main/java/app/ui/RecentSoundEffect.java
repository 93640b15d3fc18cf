/*
 * Keeps the shared CallStateHolder list of at most three file ids, newest last, in step with
 * per-id boolean states. A focused letter that is the user's own or a notice moves its file id to
 * the end if it is present, leaving that id's state as is. Otherwise it appends the id, evicts and
 * switches off the oldest ids past three, then switches the new id on. Any other letter removes
 * the id and switches it off if it was listed.
 */
package app.ui;

import im.amika.core.Store;

import java.util.ArrayList;

public final class RecentSoundEffect implements kotlin.jvm.functions.Function1 {
    public final boolean $focused;
    public final boolean $mine;
    public final boolean $notice;
    public final Store.File $file;

    public RecentSoundEffect(boolean z, boolean z2, boolean z3, Store.File file) {
        this.$focused = z;
        this.$mine = z2;
        this.$notice = z3;
        this.$file = file;
    }

    @Override
    public final Object invoke(Object obj) {
        Store.File file = this.$file;
        boolean z = this.$focused;
        boolean z2 = this.$mine;
        if (z && (z2 || this.$notice)) {
            ArrayList recent = CallStateHolder.items;
            String id = file.getId();
            ArrayList arrayList = CallStateHolder.items;
            if (arrayList.contains(id)) {
                arrayList.remove(id);
                arrayList.add(id);
            } else {
                arrayList.add(id);
                // keep at most three entries, switching off the oldest ones
                while (arrayList.size() > 3) {
                    // For example, [a,b,c] plus d becomes [b,c,d], and a is set to false.
                    Object objRemoveAt = arrayList.remove(0);
                    CallStateHolder.stateFor((String) objRemoveAt).setValue(Boolean.FALSE);
                }
                CallStateHolder.stateFor(id).setValue(Boolean.TRUE);
            }
        } else {
            ArrayList recent2 = CallStateHolder.items;
            String id2 = file.getId();
            if (CallStateHolder.items.remove(id2)) {
                CallStateHolder.stateFor(id2).setValue(Boolean.FALSE);
            }
        }
        return new SeenTracker(z2, file);
    }
}
