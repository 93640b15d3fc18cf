/*
 * Coroutine body that acts only while owner.getWorker() is an EmptyOverlayState. In that case it
 * registers the push token for the given context. On API 33 and above it also hands the
 * POST_NOTIFICATIONS permission to the launcher. invoke builds a fresh instance through a() and
 * runs it with Unit. The body contains no suspension point.
 */
package app.sync;

import android.content.Context;
import android.os.Build;

import im.amika.Bells;

import java.util.Set;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import f4.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import Z3.Unit;

public final class NotificationPermissionCheck extends SuspendLambda implements Function2<Object, Object, Object> {

	public final ChatSync owner;
	public final Context context;
	public final d.i_2 launcher;

	public NotificationPermissionCheck(ChatSync owner, Context context, d.i_2 launcher, Continuation continuation) {
		super(2, continuation);
		this.owner = owner;
		this.context = context;
		this.launcher = launcher;
	}

	@Override
	public final Continuation a(Continuation continuation, Object value) {
		return new NotificationPermissionCheck(
				this.owner,
				this.context,
				this.launcher,
				continuation);
	}

	@Override
	public final Object invoke(Object scope, Object completion) {
		return ((NotificationPermissionCheck) a((Continuation) completion, (CoroutineScope) scope)).invokeSuspend(
				Unit.a);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		N4.d_2.z(result);
		// Any other worker state ends the run with nothing registered and nothing requested.
		if (!(this.owner.getWorker() instanceof EmptyOverlayState)) {
			return Unit.a;
		}
		Set entries = Bells.FEATURES;
		// Registration happens before the permission request and does not depend on its outcome;
		// null is passed as the second argument.
		RelayUtils.registerPushToken(this.context, null);
		// POST_NOTIFICATIONS is a runtime permission only from Android 13 (API 33), so older
		// devices skip the request.
		if (Build.VERSION.SDK_INT >= 33) {
			this.launcher.K("android.permission.POST_NOTIFICATIONS");
		}

		return Unit.a;
	}

}
