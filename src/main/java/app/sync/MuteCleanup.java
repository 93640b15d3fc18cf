/*
 * Coroutine body that tests the recordingState flags of the camera and voice recorders. It reacts
 * to the value currently in holder.b. The test runs once per start with no suspension point, so a
 * recorder that becomes active after the run is not seen by it. invoke builds a fresh instance
 * through a() and runs it with Unit.
 */
package app.sync;

import kotlin.coroutines.Continuation;
import f4.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import Z3.Unit;

/**
 * While either recorder is active, calls a() on the holder's current value, if any.
 */
public final class MuteCleanup extends SuspendLambda implements Function2<Object, Object, Object> {

	public final CameraRecorder state;
	public final VoiceRecorder other;
	public final G0.t3_2 holder;

	public MuteCleanup(CameraRecorder state, VoiceRecorder other, G0.t3_2 holder, Continuation continuation) {
		super(2, continuation);
		this.state = state;
		this.other = other;
		this.holder = holder;
	}

	@Override
	public final Continuation a(Continuation continuation, Object value) {
		// Each start gets its own instance, sharing the same two recorders and holder.
		return new MuteCleanup(this.state, this.other, this.holder, continuation);
	}

	@Override
	public final Object invoke(Object scope, Object completion) {
		return ((MuteCleanup) a((Continuation) completion, (CoroutineScope) scope)).invokeSuspend(
				Unit.a);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		N4.d_2.z(result);
		// Short-circuit evaluation means the voice recorder's flag is read only when the camera
		// recorder's flag is false.
		if (((Boolean) this.state.recordingState.getValue()).booleanValue() || ((Boolean) this.other.recordingState.getValue()).booleanValue()) {
			G0.q3_2 value = (G0.q3_2) this.holder.b.getValue();
			if (value != null) {
				value.a();
			}
		}
		return Unit.a;
	}

}
