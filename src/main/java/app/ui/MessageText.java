/*
 * Composable lambda. When invoked, it draws the stored string with the size-12 Typography style,
 * coloured from the AppColors it was given.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Small text in the secondary text colour. */
public final class MessageText implements Function2 {
	public final AppColors resources;

	public final String text;

	public MessageText(AppColors resources, String str) {
		this.resources = resources;

		this.text = str;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		J0.p_2 composer = (J0.p_2) obj;
		// When the low flag bits are 2 and the composer allows skipping, no text is emitted and
		// the previous output is kept.
		if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
			composer.Q();
			return Unit.INSTANCE;
		}
		H1.r_2 fontFamily = Typography.tabularFamily;
		C1.L_2 style = Typography.textStyle(12, H1.z_2.e);
		long color = this.resources.secondaryText;
		G0.P3_2.b(this.text, null, color, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, style, composer, 0, 3120, 55290);
		return Unit.INSTANCE;
	}
}
