/*
 * Carries arguments for one of four composables in loosely typed slots and casts them back in g
 * according to kind. The seven-argument constructor takes kind from its caller and is the only way
 * to reach kinds 0 and 2. The list constructor fixes kind 3 and the talk constructor fixes kind 1.
 * talk, location, onSelect and onAction change meaning with kind: for kind 0 they hold a
 * Store.Letter, a GeoPoint, a byte array and an Integer.
 */
package app.ui;

import app.sync.ChatSync;
import im.amika.core.GeoPoint;
import im.amika.core.Store;
import java.util.List;

public final class StoreLambda implements m4.e_2 {
    public final Object talk;
    public final m4.a_2 onDone;
    public final Object onAction;
    public final Object onSelect;
    public final Object location;
    public final int changed;
    public final int kind;

    /**
     * Callers should pass kind 0 or 2 with values that match that branch's casts. For kind 2, talk
     * and location must be Strings and onSelect and onAction must be m4.c_2.
     */
    public StoreLambda(Object talk, Object location, Object onSelect, m4.a_2 onDone, Object onAction, int changed, int kind) {
        this.kind = kind;
        this.talk = talk;
        this.location = location;
        this.onSelect = onSelect;
        this.onDone = onDone;
        this.onAction = onAction;
        this.changed = changed;
    }

    /**
     * title goes into talk and items into location, which matches the showActionList casts.
     */
    public StoreLambda(String title, List items, m4.c_2 onSelect, m4.c_2 onAction, m4.a_2 onDone, int changed) {
        this.kind = 3;
        this.talk = title;
        this.location = items;
        this.onSelect = onSelect;
        this.onAction = onAction;
        this.onDone = onDone;
        this.changed = changed;
    }

    /**
     * talkSync goes into location, and the m4.f_2 goes into onAction for the Function3 cast in the
     * kind 1 branch.
     */
    public StoreLambda(Store.Talk talk, ChatSync talkSync, m4.a_2 onDone, m4.c_2 onSelect, m4.f_2 onAction, int changed) {
        this.kind = 1;
        this.talk = talk;
        this.location = talkSync;
        this.onDone = onDone;
        this.onSelect = onSelect;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public Object g(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                J0.p_2 composer = (J0.p_2) composerArg;
                ((Integer) changedArg).getClass();
                int updatedFlags = J0.d_2.d0(this.changed | 1);
                m4.a_2 doneCallback = this.onDone;
                // For kind 0, onAction holds an Integer and is cast back here. A null passes
                // through as null.
                MapComposablesKt.LetterCard((Store.Letter) this.talk, (GeoPoint) this.location, (byte[]) this.onSelect, (kotlin.jvm.functions.Function0) doneCallback, (Integer) this.onAction);
                return Z3.p_2.a;
            }
            case 1: {
                J0.p_2 composer = (J0.p_2) composerArg;
                ((Integer) changedArg).intValue();
                int updatedFlags = J0.d_2.d0(this.changed | 1);
                // For kind 1, onSelect must be a Function1 and onAction a Function3. The stored m4
                // values are cast to the kotlin function types.
                MapComposablesKt.TalkScreen((Store.Talk) this.talk, (ChatSync) this.location, (kotlin.jvm.functions.Function0) this.onDone, (kotlin.jvm.functions.Function1) this.onSelect, (kotlin.jvm.functions.Function3) this.onAction);
                return Z3.p_2.a;
            }
            case 2: {
                J0.p_2 composer = (J0.p_2) composerArg;
                ((Integer) changedArg).intValue();
                int updatedFlags = J0.d_2.d0(this.changed | 1);
                // onDone goes through without a cast because it is already stored as an m4.a_2.
                PlayerComposables.SearchBar((String) this.talk, (String) this.location, (m4.c_2) this.onSelect, this.onDone, (m4.c_2) this.onAction, composer, updatedFlags);
                return Z3.p_2.a;
            }
            // Reached for kind 3, the value set by the list constructor.
            default: {
                J0.p_2 composer = (J0.p_2) composerArg;
                ((Integer) changedArg).intValue();
                int updatedFlags = J0.d_2.d0(this.changed | 1);
                SettingRows.showActionList((String) this.talk, (List) this.location, (m4.c_2) this.onSelect, (m4.c_2) this.onAction, this.onDone, composer, updatedFlags);
                return Z3.p_2.a;
            }
        }
    }
}
