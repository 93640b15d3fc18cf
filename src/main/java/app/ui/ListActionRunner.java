/*
 * Runs a click action on one list position. Kind 0 passes the whole list and the boxed index to
 * MediaActions.onOpenMedia, and any other kind inserts the string at index into an
 * EmojiBoardState.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public final class ListActionRunner implements m4.a_2 {

    public final int kind;

    public final Object target;

    public final List items;

    public final int index;

    public ListActionRunner(Object obj, List list, int i, int kind) {
        this.kind = kind;
        this.target = obj;
        this.items = list;
        this.index = i;
    }

    @Override
    public final Object b() {
        switch (kind) {
            case 0:
                m4.e_2 onOpenMedia = ((MediaActions) target).onOpenMedia;
                Integer position = index;
                // items must be an ArrayList here, or the cast throws ClassCastException.
                onOpenMedia.g((ArrayList) this.items, position);
                return Z3.p_2.a;
            default:
                // An index outside items throws from List.get.
                String emoji = (String) items.get(index);
                ((EmojiBoardState) this.target).insertEmoji(emoji);
                return Z3.p_2.a;
        }
    }
}
