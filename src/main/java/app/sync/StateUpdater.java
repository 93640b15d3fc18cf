/*
 * Writes into one MutableState from a two-argument callback, where kind picks the conversion. Kind
 * 0 builds a PlaceBatch from a letter when the list built from its file and pack is non-empty.
 * Kind 1 stores the first Float directly, and kinds 2 and 3 pass it to ShotViewer.setFloatState.
 * Any other kind stores a new b1.c_2 built from the first argument's packed long. The second
 * argument's value is used only by kind 0.
 */
package app.sync;

import app.ui.ShotViewer;
import im.amika.core.Store;
import java.util.ArrayList;
import java.util.List;

public final class StateUpdater implements m4.e_2 {
    public final int kind;
    public final androidx.compose.runtime.MutableState target;

    public StateUpdater(int i, androidx.compose.runtime.MutableState mutableState) {
        this.kind = i;
        this.target = mutableState;
    }

    @Override
    public final Object g(Object first, Object second) {
        kotlin.Unit unit = Z3.p_2.a;
        androidx.compose.runtime.MutableState mutableState = this.target;
        // i is never changed, so every PlaceBatch built here starts at index 0.
        int i = 0;
        switch (this.kind) {
            case 0:
                Store.Letter letter = (Store.Letter) first;
                List list = (List) second;
                n4.j_2.f(letter, "letter");
                n4.j_2.f(list, "places");
                ArrayList attachments = a4.m_2.w0(a4.n_2.M(letter.getFile()), letter.getPack());
                // An empty list leaves the state untouched instead of storing an empty batch.
                if (!attachments.isEmpty()) {
                    mutableState.setValue(new PlaceBatch(attachments, i, list));
                }
                return unit;
            case 1:
                Float value = (Float) first;
                value.floatValue();
                ((Float) second).getClass();
                mutableState.setValue(value);
                return unit;
            case 2:
                float floatValue2 = (Float) first;
                ((Float) second).floatValue();
                ShotViewer.setFloatState(floatValue2, mutableState);
                return unit;
            case 3:
                float floatValue3 = (Float) first;
                ((Float) second).floatValue();
                ShotViewer.setFloatState(floatValue3, mutableState);
                return unit;
            default:
                b1.c_2 offset = (b1.c_2) first;
                b1.c_2 previous = (b1.c_2) second;
                long packed = offset.a;
                // Only the first argument's field a is carried over into the new instance, and the
                // second argument is ignored.
                mutableState.setValue(new b1.c_2(packed));
                return unit;
        }
    }
}
