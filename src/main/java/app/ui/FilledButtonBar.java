/*
 * Composable content lambda. It emits the list with the given modifier and a content builder made
 * from the renderer and index. That builder is kept in the composition and rebuilt only when
 * either of them changes.
 */
package app.ui;

import androidx.compose.foundation.layout.FillElement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** A full-size lazy row whose items are spaced 8 apart. */
public final class FilledButtonBar implements Function2 {
	public final n0.x_2 modifier;
	public final PdfPageRenderer state;
	public final int index;

	public FilledButtonBar(n0.x_2 modifier, PdfPageRenderer state, int index) {
		this.modifier = modifier;
		this.state = state;
		this.index = index;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		J0.p_2 composer = (J0.p_2) obj;
		// When the low flag bits are 2 and the composer may skip, nothing changed, so the body is
		// skipped and the earlier content stays.
		if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
			composer.Q();
		} else {
			FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
			m0.O_2 padding = androidx.compose.foundation.layout.a_2.a(0.0f, 8, 1);
			m0.i_2 v = m0.l_2.h(8);
			composer.W(1304317453);
			// Uses a bitwise or, not ||, so both checks always run and each records its current
			// value.
			boolean g = composer.i(this.state) | composer.e(this.index);
			Object remembered = composer.L();
			// A builder is made when an input changed, or on first composition, when the slot
			// still holds the empty marker.
			if (g || remembered == J0.l_2.a) {
				remembered = new ActionDispatcher(this.state, this.index, 1);
				composer.g0(remembered);
			}
			Function1 function1 = (Function1) remembered;
			composer.q(false);
			F.g_2.a(fillElement, this.modifier, padding, false, v, null, null, false, function1, composer, 24966, 232);
		}
		return Unit.INSTANCE;
	}
}
