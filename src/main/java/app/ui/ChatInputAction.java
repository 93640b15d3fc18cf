/*
 * Calls ShotViewer.startDismiss with a captured offset, coroutine scope, four state holders and an
 * end callback each time b is invoked, then returns Z3.p_2.a. It has no logic of its own; all
 * seven fields are set once in the constructor and only read afterwards.
 */
package app.ui;

public final class ChatInputAction
    implements m4.a_2 {

    public final float offset;

    public final kotlinx.coroutines.CoroutineScope scope;

    public final J0.b0_2 stateA;

    public final J0.b0_2 stateB;

    public final J0.b0_2 stateC;

    public final J0.b0_2 stateD;

    public final m4.a_2 onEnd;

    public ChatInputAction(
        float offset,
		kotlinx.coroutines.CoroutineScope scope,
		J0.b0_2 stateA,
		J0.b0_2 stateB,
		J0.b0_2 stateC,
		J0.b0_2 stateD,
		m4.a_2 onEnd
    ) {
        this.offset = offset;
		this.scope = scope;
		this.stateA = stateA;
		this.stateB = stateB;
		this.stateC = stateC;
		this.stateD = stateD;
		this.onEnd = onEnd;
    }

    @Override
    public final Object b() {
        float offset = this.offset;
        kotlinx.coroutines.CoroutineScope scope = this.scope;

        J0.b0_2 stateA = this.stateA;
        J0.b0_2 stateB = this.stateB;
        J0.b0_2 stateC = this.stateC;
        J0.b0_2 stateD = this.stateD;

        ShotViewer.startDismiss(
			offset,
			scope,
			stateA,
			stateB,
			stateC,
			stateD,
			onEnd
        );

        // Nothing from startDismiss is passed back; the caller always receives the same Z3.p_2.a
        // value.
        return Z3.p_2.a;
    }

}
