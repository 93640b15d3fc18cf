/*
 * Replays ScheduleUi.ScheduledBadge with the stored talk and modifier whenever g is called; mode 0
 * and every other mode make the same call, so mode has no effect on what is drawn.
 */
package app.ui;

import im.amika.core.Store;

public final class TalkContent implements m4.e_2 {
    public final int mode;
    public final Store.Talk talk;
    public final V0.q_2 modifier;
    public final int changed;

    public TalkContent(Store.Talk talk, V0.q_2 modifier, int changed, int mode) {
        this.mode = mode;
        this.talk = talk;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        int mode = this.mode;
        J0.p_2 composer = (J0.p_2) obj;
        ((Integer) obj2).intValue();
        switch (mode) {
            case 0:
                {
                    // changed is passed through d0 with bit 1 set, so a stored 0 becomes d0(1).
                    int flags = J0.d_2.d0(changed | 1);
                    ScheduleUi.ScheduledBadge(talk, modifier, composer, flags);
                    return Z3.p_2.a;
                }
            default:
                {
                    int flags = J0.d_2.d0(changed | 1);
                    ScheduleUi.ScheduledBadge(talk, modifier, composer, flags);
                    return Z3.p_2.a;
                }
        }
    }
}
