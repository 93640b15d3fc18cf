/*
 * Composable sheet content. It emits one column node and fills it in three stages: a title, a
 * status row chosen by the chain value, and a block chosen by the type of the last check. The
 * visible state drives whether check details are open, and the expanded state is set from the
 * learn-more action. Both toggles are remembered once per slot, while the retry action is rebuilt
 * whenever its callback changes. Two vector icons are built on first use and kept in static
 * fields. An unmatched chain or check type closes its group and then throws.
 */
package app.ui;

import android.text.format.DateFormat;

import app.sync.CheckedDigits;
import app.sync.LiveDataSetter;
import im.amika.core.Known;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Content of the modal bottom sheet: a title, a row for the state of the chain and the rows for its
 * last check.
 */
public final class StatusSheet implements Function3 {
	public final AppColors resources;
	public final Known.Chain chain;
	public final int count;
	public final CheckedDigits state;
	public final Function1 onRetry;
	public final J0.b0_2 visible;
	public final J0.b0_2 expanded;

	public StatusSheet(AppColors resources, Known.Chain chain, int count, CheckedDigits state, Function1 onRetry,
	                   J0.b0_2 visible, J0.b0_2 expanded) {
		this.resources = resources;
		this.chain = chain;
		this.count = count;
		this.state = state;
		this.onRetry = onRetry;
		this.visible = visible;
		this.expanded = expanded;
	}

	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3) {
		J0.p_2 composer = (J0.p_2) obj2;
		int intValue = ((Number) obj3).intValue();
		// If the masked flags equal 16 and the composer may skip, the previous sheet content is
		// kept and nothing is emitted.
		if ((intValue & 17) == 16) {
			if (composer.C()) {
				composer.Q();
				return Unit.INSTANCE;
			}
		}
		final V0.q_2 scrolled = m0.e_2.h(l1.c_2.S(V0.n_2.a, l1.c_2.H(composer)));
		// This value is used twice: as the horizontal padding of the column and as the spacing
		// between its children. The bottom padding is 30.
		final float back = 20;
		V0.q_2 padded = androidx.compose.foundation.layout.a_2.p(androidx.compose.foundation.layout.a_2.n(scrolled, back, 0.0f, 2), 0.0f, 0.0f, 0.0f, 30, 7);
		V0.g_2 alignment = V0.b_2.p;
		m0.v_2 rowMeasure = m0.u_2.a(m0.l_2.h(back), alignment, composer, 54);
		// The compound hash, the current local map and the materialized modifier are read before
		// the node starts, then written into it below.
		int back2 = composer.P;
		J0.m0_2 localMap = composer.n();
		V0.q_2 s = V0.a_2.d(composer, padded);
		t1.j_2.y0.getClass();
		t1.n_2 factory = t1.i_2.b;
		composer.a0();
		// While inserting, a fresh node is made with the factory. On recomposition the existing
		// node is reused.
		if (composer.O) {
			composer.m(factory);
		} else {
			composer.j0();
		}
		J0.d_2.Z(composer, rowMeasure, t1.i_2.e);
		J0.d_2.Z(composer, localMap, t1.i_2.d);
		t1.h_2 setHash = t1.i_2.f;
		// The hash is written only on insert, or when the stored value differs from the current
		// one, which avoids redundant updates.
		if (composer.O || !Intrinsics.areEqual(composer.L(), Integer.valueOf(back2))) {
			Q.J_2.s(back2, composer, back2, setHash);
		}
		J0.d_2.Z(composer, s, t1.i_2.c);
		String title = N4.l_2.w(R.string.screen_no_encryption_keys, composer);
		H1.r_2 fontFamily = Typography.tabularFamily;
		C1.L_2 titleStyle = Typography.textStyle(19, H1.z_2.g);
		G0.P3_2.b(title, null, this.resources.primaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65530);
		Known.Chain chain = this.chain;
		// The chain ordinal is mapped through a lookup table. Case 3 opens and closes an empty
		// group, so that value adds no row.
		switch (StatusSheetMappings.$SwitchMap$im$amika$core$Known$Chain[chain.ordinal()]) {
			case 1:
				{
					composer.W(1332573543);
					i1.d_2 icon = p4.a_2.s();
					String heading = N4.l_2.w(R.string.no_encryption_keys_no_chec_title, composer);
					int i = this.count;
					String subtitle;
					// A positive count selects the subtitle that embeds the formatted count. A
					// zero or negative count falls back to the plain subtitle.
					if (i > 0) {
						composer.W(1332579158);
						subtitle = N4.l_2.x(R.string.no_encryption_keys_no_chec_subtitle_todo, new Object[]{Counts.format(i)}, composer);
						composer.q(false);
					} else {
						subtitle = Q.J_2.z(composer, 1332582408, R.string.no_encryption_keys_no_chec_subtitle, composer, false);
					}
					StatusSheetParts.statusRow(icon, this.resources.accent, heading, subtitle, null, composer, 0, 16);
					composer.q(false);
					break;
				}
			case 2:
				{
					composer.W(1332585893);
					i1.d_2 icon = c5.e_2.c;
					// The icon is built on first use and stored in a static field, so later
					// compositions reuse the same instance.
					if (icon == null) {
						i1.c_2 builder = new i1.c_2("Filled.GppBad", false);
						int fillType = i1.A_2.a;
						c1.W_2 brush = new c1.W_2(c1.u_2.b);
						C.g0_2 path = new C.g0_2(4);
						path.n(12.0f, 2.0f);
						path.l(4.0f, 5.0f);
						path.s(6.09f);
						path.g(0.0f, 5.05f, 3.41f, 9.76f, 8.0f, 10.91f);
						path.g(4.59f, -1.15f, 8.0f, -5.86f, 8.0f, -10.91f);
						path.r(5.0f);
						path.l(12.0f, 2.0f);
						path.d();
						path.n(15.5f, 14.09f);
						path.m(-1.41f, 1.41f);
						path.l(12.0f, 13.42f);
						path.l(9.91f, 15.5f);
						path.l(8.5f, 14.09f);
						path.l(10.59f, 12.0f);
						path.l(8.5f, 9.91f);
						path.l(9.91f, 8.5f);
						path.l(12.0f, 10.59f);
						path.m(2.09f, -2.09f);
						path.m(1.41f, 1.41f);
						path.l(13.42f, 12.0f);
						path.l(15.5f, 14.09f);
						path.d();
						i1.c_2.a(builder, path.a, 0, brush);
						i1.d_2 b = builder.b();
						c5.e_2.c = b;
						icon = b;
					}
					StatusSheetParts.statusRow(icon, this.resources.error, N4.l_2.w(R.string.no_encryption_keys_invalid_title, composer), N4.l_2.w(R.string.no_encryption_keys_invalid_subtitle, composer), null, composer, 0, 16);
					composer.q(false);
					break;
				}
			case 3:
				composer.W(-1639260074);
				composer.q(false);
				break;
			// Any other mapped value closes its group and then throws.
			default:
				composer.W(1332572061);
				composer.q(false);
				throw new B4.B_2(0);
		}
		final CheckedDigits checkedDigits = this.state;
		Known.Check check = checkedDigits.check;
		J0.V_2 empty = J0.l_2.a;
		final Function1 retry = this.onRetry;
		final J0.b0_2 visible = this.visible;
		if (check instanceof Known.Check.Never) {
			composer.W(-1639144940);
			composer.W(1332598206);
			// Only an Unknown chain adds the help paragraph, drawn at size 15 in the secondary
			// colour above the details.
			if (chain == Known.Chain.Unknown) {
				String help = N4.l_2.w(R.string.no_encryption_keys_help_text, composer);
				C1.L_2 helpStyle = Typography.textStyle(15, H1.z_2.e);
				N1.i_2 align = new N1.i_2(3);
				G0.P3_2.b(help, null, this.resources.secondaryText, 0L, null, null, null, 0L, null, align, 0L, 0, false, 0, 0, null, helpStyle, composer, 0, 0, 65018);
			}
			composer.q(false);
			boolean shown = ((Boolean) visible.getValue()).booleanValue();
			composer.W(1332608930);
			Object remembered = composer.L();
			// The toggle is made only when the slot holds the empty marker, so the same one is
			// kept across recompositions.
			if (remembered == empty) {
				remembered = new LiveDataSetter(17, visible);
				composer.g0(remembered);
			}
			Function0 toggle = (Function0) remembered;
			composer.q(false);
			// The third argument is false here and for stale checks, and true only for passed
			// checks.
			StatusSheetParts.checkDetails(checkedDigits, shown, false, toggle, composer, 3456);
			composer.W(1332610556);
			// Unlike the toggles, the retry action is rebuilt whenever the retry callback changes,
			// so a replaced callback takes effect.
			boolean changed = composer.g(retry);
			Object remembered2 = composer.L();
			if (changed || remembered2 == empty) {
				remembered2 = new CallbackAction2(0, (m4.c_2) retry);
				composer.g0(remembered2);
			}
			Function0 onClick = (Function0) remembered2;
			composer.q(false);
			StatusSheetParts.actionButton(onClick, composer, 0);
			composer.q(false);
		} else if (check instanceof Known.Check.Passed) {
			composer.W(-1638648165);
			i1.d_2 icon = l1.c_2.B();
			String heading = N4.l_2.w(R.string.no_encryption_keys_passed_title, composer);
			Object[] args = new Object[1];
			// The check time is formatted with the locale's best pattern for day, full month name
			// and year. It becomes the only argument of the subtitle.
			long at = ((Known.Check.Passed) check).getAt();
			Locale locale = Locale.getDefault();
			args[0] = new SimpleDateFormat(DateFormat.getBestDateTimePattern(locale, "dMMMMy"), locale).format(new Date(at));
			String subtitle = N4.l_2.x(R.string.no_encryption_keys_passed_subtitle, args, composer);
			// the subtitle always ends with a full stop
			String sentence = !v4.s_2.L(subtitle, ".") ? subtitle.concat(".") : subtitle;
			String more = N4.l_2.w(R.string.btn_learn_more, composer);
			composer.W(1332630334);
			Object remembered = composer.L();
			if (remembered == empty) {
				remembered = new LiveDataSetter(18, this.expanded);
				composer.g0(remembered);
			}
			Function0 learnMore = (Function0) remembered;
			composer.q(false);
			// Only the passed row gets an action: the learn-more label paired with a setter on the
			// expanded state. The other rows pass null.
			Pair action = new Pair(more, learnMore);
			StatusSheetParts.statusRow(icon, this.resources.accent, heading, sentence, action, composer, 0, 0);
			boolean shown = ((Boolean) visible.getValue()).booleanValue();
			composer.W(1332633122);
			Object remembered2 = composer.L();
			if (remembered2 == empty) {
				remembered2 = new LiveDataSetter(19, visible);
				composer.g0(remembered2);
			}
			Function0 toggle = (Function0) remembered2;
			composer.q(false);
			StatusSheetParts.checkDetails(checkedDigits, shown, true, toggle, composer, 3456);
			composer.q(false);
		} else if (check instanceof Known.Check.Stale) {
			composer.W(-1637946015);
			// The warning icon is built once and cached in a static field, like the invalid-chain
			// icon.
			i1.d_2 icon = N4.d_2.e;
			if (icon == null) {
				i1.c_2 builder = new i1.c_2("Filled.Warning", false);
				int fillType = i1.A_2.a;
				c1.W_2 brush = new c1.W_2(c1.u_2.b);
				C.g0_2 path = new C.g0_2(4);
				path.n(1.0f, 21.0f);
				path.k(22.0f);
				path.l(12.0f, 2.0f);
				path.l(1.0f, 21.0f);
				path.d();
				path.n(13.0f, 18.0f);
				path.k(-2.0f);
				path.s(-2.0f);
				path.k(2.0f);
				path.s(2.0f);
				path.d();
				path.n(13.0f, 14.0f);
				path.k(-2.0f);
				path.s(-4.0f);
				path.k(2.0f);
				path.s(4.0f);
				path.d();
				i1.c_2.a(builder, path.a, 0, brush);
				i1.d_2 b = builder.b();
				N4.d_2.e = b;
				icon = b;
			}
			StatusSheetParts.statusRow(icon, this.resources.warning, N4.l_2.w(R.string.no_encryption_keys_stale_title, composer), N4.l_2.w(R.string.no_encryption_keys_stale_subtitle, composer), null, composer, 0, 16);
			boolean shown = ((Boolean) visible.getValue()).booleanValue();
			composer.W(1332645314);
			Object remembered = composer.L();
			if (remembered == empty) {
				remembered = new LiveDataSetter(20, visible);
				composer.g0(remembered);
			}
			Function0 toggle = (Function0) remembered;
			composer.q(false);
			StatusSheetParts.checkDetails(checkedDigits, shown, false, toggle, composer, 3456);
			composer.W(1332646940);
			boolean changed = composer.g(retry);
			Object remembered2 = composer.L();
			if (changed || remembered2 == empty) {
				remembered2 = new CallbackAction2(1, (m4.c_2) retry);
				composer.g0(remembered2);
			}
			Function0 onClick = (Function0) remembered2;
			composer.q(false);
			StatusSheetParts.actionButton(onClick, composer, 0);
			// After the retry button, a hint is drawn at size 13 in the tertiary colour.
			String hint = N4.l_2.w(R.string.no_encryption_keys_stale_hint, composer);
			C1.L_2 hintStyle = Typography.textStyle(13, H1.z_2.e);
			N1.i_2 align = new N1.i_2(3);
			G0.P3_2.b(hint, null, this.resources.tertiaryText, 0L, null, null, null, 0L, null, align, 0L, 0, false, 0, 0, null, hintStyle, composer, 0, 0, 65018);
			composer.q(false);
		} else {
			composer.W(1332596811);
			composer.q(false);
			throw new B4.B_2(0);
		}
		// Closes the column node started above. Every branch that does not throw reaches this
		// line.
		composer.q(true);
		return Unit.INSTANCE;
	}
}
