/*
 * Callback bound to one file, whose behaviour is chosen by kind. Kind 0 takes a Float and updates
 * that file's entry in owner.cachedSuccess. Any other kind stores the given Function0 in
 * owner.chatCache under the file id.
 */
package app.sync;

import im.amika.core.Store;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import Z3.Unit;

public final class FileProgressHandler implements Function1 {

	public final ChatSync owner;
	public final Store.File file;

	public FileProgressHandler(ChatSync owner, Store.File file, int kind) {
		this.kind = kind;
		this.owner = owner;
		this.file = file;
	}

	@Override
	public final Object invoke(Object value) {
		kotlin.Unit unit = Unit.a;

		switch(this.kind) {
			case 0: {
				Float f       = (Float) value;
				f.floatValue();
				// Missing keys are never created, so a value for a file not already present in
				// cachedSuccess is dropped.
				if (this.owner.cachedSuccess.containsKey(this.file.getId())) {
					String id = this.file.getId();
					this.owner.cachedSuccess.put(id, f);
				}

				return unit;
			}

			default: {
				Function0 function0 = (Function0) value;
				this.owner.chatCache.put(this.file.getId(), function0);

				return unit;
			}
		}

	}

	public final int kind;
}
