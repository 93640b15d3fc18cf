/*
 * Coroutine body that reads the owner's call session state once, and clears the flag only if that
 * state is an IdleState. invoke builds a fresh instance through a() and runs it with Unit. If the
 * state is anything else, nothing changes, and nothing waits for the state to become idle.
 */
package app.sync;

import kotlin.coroutines.Continuation;
import f4.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import Z3.Unit;

/**
 * Sets the flag to false once the call session is idle.
 */
public final class CallStateReset extends SuspendLambda implements Function2<Object, Object, Object> {

	public final ChatSync owner;
	public final J0.b0_2 flag;

	public CallStateReset(ChatSync owner, J0.b0_2 flag, Continuation continuation) {
		super(2, continuation);
		this.owner = owner;
		this.flag = flag;
	}

	@Override
	public final Continuation a(Continuation continuation, Object value) {
		// The value argument is ignored, so each run gets a new instance bound to the same owner
		// and flag.
		return new CallStateReset(this.owner, this.flag, continuation);
	}

	@Override
	public final Object invoke(Object scope, Object completion) {
		return ((CallStateReset) a((Continuation) completion, (CoroutineScope) scope)).invokeSuspend(
				Unit.a);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		N4.d_2.z(result);
		if (owner.callSession.getCallState() instanceof
				IdleState) {
			this.flag.setValue(Boolean.FALSE);
		}
		return Unit.a;
	}
}
