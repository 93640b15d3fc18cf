/*
 * Acts as a click callback. It writes false to the shared visibility state, then hands the stored
 * list to the confirm callback. Both kind values take the same steps.
 */
package app.ui;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Hides the dialog, then passes the list to the callback. */
public final class ConfirmAction implements Function0 {
	public final int kind;
	public final Function1 onConfirm;

	public final List items;

	public final J0.b0_2 visible;

	public ConfirmAction(Function1 callback, List callback2, J0.b0_2 mutableState, int i) {
		this.kind = i;
		this.onConfirm = callback;
		this.items = callback2;
		this.visible = mutableState;
	}

	@Override
	public final Object invoke() {
		switch (this.kind) {
			case 0:
				// The state is hidden first, so the callback already sees it as false.
				this.visible.setValue(Boolean.FALSE);
				this.onConfirm.invoke(this.items);
				break;
			default:
				this.visible.setValue(Boolean.FALSE);
				this.onConfirm.invoke(this.items);
				break;
		}
		return Unit.INSTANCE;
	}
}
