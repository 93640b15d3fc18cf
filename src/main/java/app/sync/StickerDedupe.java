/*
 * Coroutine body that chooses a shelf by file kind: owner.imageCache for "sticker", owner.gifCache
 * for "gif". It decrypts the file and derives a key from the SHA-256 digest of the plain bytes.
 * That key is compared against the id of every favorite on the shelf. Any other kind, or a null
 * decryption, ends the run with the shelf untouched. Throwables, including checked ones, leave
 * through sneakyThrow unwrapped.
 */
package app.sync;

import im.amika.core.Store;

import java.security.MessageDigest;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import f4.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import Z3.Unit;
import n4.Intrinsics;

/**
 * Adds a sticker or GIF file to its shelf, or touches the shelf entry with the same hash.
 */
public final class StickerDedupe extends SuspendLambda implements Function2<Object, Object, Object> {

	public final ChatSync owner;
	public final Store.File file;

	public StickerDedupe(ChatSync owner, Store.File file, Continuation continuation) {
		super(2, continuation);
		this.owner = owner;
		this.file = file;
	}

	@Override
	public final Continuation a(Continuation continuation, Object value) {
		return new StickerDedupe(this.owner, this.file, continuation);
	}

	@Override
	public final Object invoke(Object scope, Object completion) {
		return ((StickerDedupe) a((Continuation) completion, (CoroutineScope) scope)).invokeSuspend(
				Unit.a);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		try {
			CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
			N4.d_2.z(result);
			ChatSync owner = this.owner;
			Store.File file = this.file;
			Intrinsics.f(file, "file");
			String kind = file.getKind();
			MediaShelf mediaShelf = Intrinsics.b(kind, "sticker") ? owner.imageCache : Intrinsics.b(kind, "gif")
					? owner.gifCache
					: null;
			if (mediaShelf == null) {
				return Unit.a;
			}

			byte[] data = owner.decryptFile(file);
			if (data == null) {
				return Unit.a;
			}

			// The shelf is loaded only after a supported kind and decrypted data are confirmed, so
			// other files never cause a load.
			mediaShelf.load();

			MessageDigest instance = MessageDigest.getInstance("SHA-256");
			byte[] digest = instance.digest(data);
			Intrinsics.e(digest, "digest(...)");

			// The key is built from the digest by the same helper chain that is used for touching
			// below; matching depends on both producing identical strings.
			String key = a4.m_2.q0(a4.l_2.R(12, digest), "", null, null, new ElementFormatter(6), 30);
			List favorites = mediaShelf.getFavorites();

			boolean known = false;
			for (Object favorite : favorites) {
				if (((ImageKey) favorite).id.equals(key)) {
					known = true;
					break;
				}
			}

			if (known) {
				// The digest and key are recomputed with identical steps, so the touched key
				// equals the one just matched.
				byte[] again = MessageDigest.getInstance("SHA-256").digest(data);
				Intrinsics.e(again, "digest(...)");
				mediaShelf.touch(a4.m_2.q0(a4.l_2.R(12, again), "", null, null, new ElementFormatter(6), 30));
				return Unit.a;
			}

			// The raw decrypted bytes are passed, not the key; a new favorite is added only when
			// no existing id matched.
			mediaShelf.addFavorite(0, 0, data);
			return Unit.a;
		} catch (Throwable thrown) {
			// Any Throwable, such as the checked NoSuchAlgorithmException from getInstance, is
			// rethrown as it is, without wrapping.
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows checked exceptions without declaring them.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased, so the original throwable is thrown, and the
		// declared RuntimeException return never happens.
		throw (T) thrown;
	}

}
