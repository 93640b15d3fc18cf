/*
 * Coroutine body that first syncs the owner's chain. It then asks the server for the presence of
 * the given contacts, using the book's token. The two maps in the reply are handed to a
 * CallbackRunnable, which is posted on the owner's main handler. A failed request ends the run
 * without posting anything.
 */
package app.sync;

import im.amika.core.Store;

import java.util.ArrayList;
import java.util.Map;

import kotlin.coroutines.Continuation;
import f4.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Result.Failure;
import Z3.Pair;
import Z3.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class PresenceSync extends SuspendLambda implements Function2<Object, Object, Object> {

	public final ChatSync owner;
	public final ArrayList<Long> contacts;
	public final Store.Book book;

	public Object pendingResult;

	public PresenceSync(ChatSync owner, ArrayList<Long> contacts, Store.Book book, Continuation continuation) {
		super(2, continuation);
		this.owner = owner;
		this.contacts = contacts;
		this.book = book;
	}

	@Override
	public final Continuation a(Continuation continuation, Object value) {
		PresenceSync presenceSync = new PresenceSync(
				this.owner,
				this.contacts,
				this.book,
				continuation);
		// invoke passes the scope as this value, so pendingResult holds the CoroutineScope when
		// invokeSuspend reads it.
		presenceSync.pendingResult = value;
		return presenceSync;
	}

	@Override
	public final Object invoke(Object scope, Object completion) {
		return ((PresenceSync) a((Continuation) completion, (CoroutineScope) scope)).invokeSuspend(
				Unit.a);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		Object response;
		N4.d_2.z(result);

		CoroutineScope coroutineScope = (CoroutineScope) this.pendingResult;
		// The chain sync runs outside the try, so an exception thrown by it propagates instead of
		// being turned into a failure.
		this.owner.chainSync.sync();
		try {
			response = this.owner.server.presence(this.contacts, this.book.getToken());
		} catch (final Throwable th) {
			response = N4.d_2.g(th);
		}
		// A Failure result, like a null reply, leaves pair null and returns early.
		Pair pair = (Pair) ((response instanceof Failure) ? null : response);
		if (pair == null) {
			return Unit.a;
		}

		Map first   = (Map) pair.a;
		Map second = (Map) pair.b;

		// The maps are posted rather than applied here, so CallbackRunnable runs on the thread
		// behind mainHandler.
		this.owner.mainHandler.post(new CallbackRunnable(first, this.owner, this.book, second));
		return Unit.a;
	}

}
