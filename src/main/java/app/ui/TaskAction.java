/*
 * Acts as a click callback whose three untyped fields are cast according to kind. For kind 0 they
 * are a visibility state, a media shelf and an image key. Otherwise they are two callbacks and a
 * letter.
 */
package app.ui;

import app.sync.ImageKey;
import app.sync.MediaShelf;
import im.amika.core.Store;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 0 hides the sheet and adds the item to or removes it from the favourites; any other kind
 * runs one of two callbacks.
 */
public final class TaskAction implements Function0 {
	public final int kind;
	public final boolean flag;
	public final Object store;
	public final Object item;
	public final Object sheet;

	public TaskAction(int kind, Object store, Object item, Object sheet, boolean flag) {
		this.kind = kind;
		this.flag = flag;
		this.store = store;
		this.item = item;
		this.sheet = sheet;
	}

	@Override
	public final Object invoke() {
		Unit unit = Unit.INSTANCE;
		final Object sheet = this.sheet;
		final Object item = this.item;
		final Object store = this.store;
		final boolean isFav = this.flag;
		switch (this.kind) {
			case 0:
				{
					J0.b0_2 visible = (J0.b0_2) sheet;
					J0.T0_2 lambda = ChatRows.content;
					visible.setValue(Boolean.FALSE);
					MediaShelf mediaShelf = (MediaShelf) store;
					ImageKey key = (ImageKey) item;
					// A current favourite is removed by id. Otherwise the image bytes are loaded
					// and stored with the key's width and height, and nothing is added when no
					// bytes come back.
					if (isFav) {
						mediaShelf.removeFavorite(key.id);
					} else {
						final byte[] loadBytes = mediaShelf.loadBytes(key);
						if (loadBytes != null) {
							mediaShelf.addFavorite(key.width, key.height, loadBytes);
						}
					}
					return unit;
				}
			default:
				// The flag selects the first callback. Without it, the second runs only when the
				// letter is null; otherwise nothing happens.
				if (isFav) {
					((Function0) store).invoke();
				} else if (((Store.Letter) item) == null) {
					((Function0) sheet).invoke();
				}
				return unit;
		}
	}
}
