/*
 * Forwards stored arguments to one of three drawing functions; kind, fixed by the constructor,
 * makes the choice. The Store.Me constructor sets kind 0 and calls AppScreens.DetailsSection. The
 * constructor that starts with an action sets kind 1 and calls AttachmentFieldKt.ReactionBar. The
 * List-first constructor sets kind 2 and reaches ShotViewer.renderShotPager through the default
 * branch. The fields are typed broadly (Object, kotlin.Function) so each kind can store different
 * types in the same slot, and each branch casts them back. Every branch passes changed with bit 0
 * set through J0.d_2.d0.
 */
package app.ui;

import im.amika.core.Store;

import app.sync.ChatDetails;

import java.util.List;
import java.util.Set;

public final class ListContent implements m4.e_2 {
    public final int kind;
    /**
     * Store.Me for kind 0, a List for kinds 1 and 2.
     */
    public final Object source;
    public final int position;
    /**
     * ChatDetails for kind 0, a List for kinds 1 and 2.
     */
    public final Object items;
    public final m4.c_2 callback;
    public final m4.a_2 onSubmit;
    /**
     * A one-argument callback for kinds 0 and 2, a Set for kind 1; the cast in g throws if this
     * does not match kind.
     */
    public final Object options;
    /**
     * A no-argument action for kinds 0 and 1, a one-argument callback for kind 2.
     */
    public final kotlin.Function trailingAction;
    public final int changed;

    public ListContent(Store.Me me, int i, ChatDetails chatDetails, m4.c_2 function1, m4.a_2 function0, m4.c_2 function12, m4.a_2 function02, int i2) {
        this.kind = 0;
        this.source = me;
        this.position = i;
        this.items = chatDetails;
        this.callback = function1;
        this.onSubmit = function0;
        this.options = function12;
        this.trailingAction = function02;
        this.changed = i2;
    }

    /**
     * The assignment order differs from the argument order: the second callback goes to options,
     * the third to trailingAction, and the action to onSubmit.
     */
    public ListContent(List list, int i, List list2, m4.c_2 function1, m4.c_2 function12, m4.c_2 function13, m4.a_2 function0, int i2) {
        this.kind = 2;
        this.source = list;
        this.position = i;
        this.items = list2;
        this.callback = function1;
        this.options = function12;
        this.trailingAction = function13;
        this.onSubmit = function0;
        this.changed = i2;
    }

    public ListContent(m4.a_2 function0, List list, int i, List list2, Set set, m4.c_2 function1, m4.a_2 function02, int i2) {
        this.kind = 1;
        this.onSubmit = function0;
        this.source = list;
        this.position = i;
        this.items = list2;
        this.options = set;
        this.callback = function1;
        this.trailingAction = function02;
        this.changed = i2;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                // The second argument is unboxed and ignored in every branch, but it must be an
                // Integer or the cast throws.
                J0.p_2 composer = (J0.p_2) obj;
                ((Integer) obj2).intValue();
                int flags = J0.d_2.d0(this.changed | 1);
                AppScreens.DetailsSection((Store.Me) this.source, this.position, (ChatDetails) this.items, this.callback, this.onSubmit, (m4.c_2) this.options, (m4.a_2) this.trailingAction, composer, flags);
                return Z3.p_2.a;
            }
            case 1: {
                J0.p_2 composer2 = (J0.p_2) obj;
                ((Integer) obj2).intValue();
                int flags = J0.d_2.d0(this.changed | 1);
                AttachmentFieldKt.ReactionBar(this.onSubmit, (List) this.source, this.position, (List) this.items, (Set) this.options, this.callback, (m4.a_2) this.trailingAction, composer2, flags);
                return Z3.p_2.a;
            }
            default: {
                J0.p_2 composer3 = (J0.p_2) obj;
                ((Integer) obj2).intValue();
                int flags = J0.d_2.d0(this.changed | 1);
                ShotViewer.renderShotPager((List) this.source, this.position, (List) this.items, this.callback, (m4.c_2) this.options, (m4.c_2) this.trailingAction, this.onSubmit, composer3, flags);
                return Z3.p_2.a;
            }
        }
    }
}
