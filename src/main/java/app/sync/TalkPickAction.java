/*
 * Launches a picker on behalf of one talk. The talk's uin is first stored in $uinState, and the
 * picker is then launched. Kind 0 passes a MIME-type array that accepts any type, and other kinds
 * pass an f.h_2 request object instead.
 */
package app.sync;

import im.amika.core.Store;

public final class TalkPickAction implements m4.a_2 {
    public final int kind;
    public final Store.Talk $talk;
    public final d.i_2 $picker;
    public final J0.b0_2 $uinState;

    public TalkPickAction(Store.Talk talk, d.i_2 picker, J0.b0_2 mutableState, int i) {
        this.kind = i;
        this.$talk = talk;
        this.$picker = picker;
        this.$uinState = mutableState;
    }

    @Override
    public final Object b() {
        kotlin.Unit unit = Z3.p_2.a;
        J0.b0_2 mutableState = this.$uinState;
        d.i_2 picker = this.$picker;
        switch (this.kind) {
            case 0:
                // The uin is stored before the launch in both branches.
                mutableState.setValue(Integer.valueOf(this.$talk.getUin()));
                picker.K(new String[]{"*/*"});
                return unit;
            default:
                mutableState.setValue(Integer.valueOf(this.$talk.getUin()));
                // Non-zero kinds give the request field a the value g.b_2.a before launching the
                // picker.
                f.h_2 request = new f.h_2();
                request.a = g.b_2.a;
                picker.K(request);
                return unit;
        }
    }
}
