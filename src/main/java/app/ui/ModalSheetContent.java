/*
 * Three-argument content block that lays out a column inside a modal bottom sheet: a title line,
 * one clickable row per string in lines, then a spacer. Each row gets a remembered IntCallback
 * built from its index and onDismiss. The row whose index equals selectedIndex also shows an inset
 * in the accent color. The composer's W and q(false) calls, and its a0 and q(true) calls, are
 * opened and closed in nested pairs.
 */
package app.ui;

import java.util.ArrayList;

public final class ModalSheetContent implements m4.f_2 {
  public final AppColors colors;
  public final String title;
  public final ArrayList lines;
  public final m4.c_2 onDismiss;
  public final int selectedIndex;

  public ModalSheetContent(
      AppColors appColors, String str, ArrayList arrayList, m4.c_2 function1, int i) {
    this.colors = appColors;
    this.title = str;
    this.lines = arrayList;
    this.onDismiss = function1;
    this.selectedIndex = i;
  }

  @Override
  public final Object d(Object obj, Object obj2, Object obj3) {
    m0.w_2 columnScope = (m0.w_2) obj;
    J0.p_2 composer = (J0.p_2) obj2;
    int intValue = ((Number) obj3).intValue();
    n4.j_2.f(columnScope, "$this$ModalBottomSheet");
    // The check needs bit 0 of the third argument clear and bit 4 set, so 16 passes while 17 or 0
    // do not. Only when it passes and composer.C() is true does the block call composer.Q() alone
    // and draw nothing.
    if ((intValue & 17) == 16 && composer.C()) {
      composer.Q();
    } else {
      V0.n_2 companion = V0.n_2.a;
      V0.q_2 fillMaxWidth = m0.e_2.h(companion);
      m0.v_2 columnMeasurePolicy =
          m0.u_2.a(
              m0.l_2.c,
              V0.b_2.n,
              composer,
              0);
      int hashCode = composer.P;
      J0.m0_2 changedInstance = composer.n();
      V0.q_2 materialize =
          V0.a_2.d(composer, fillMaxWidth);
      t1.j_2.y0.getClass();
      t1.n_2 composeNodeFactory = t1.i_2.b;
      composer.a0();
      // composer.O decides between passing the node factory to m and calling j0.
      if (composer.O) {
        composer.m(composeNodeFactory);
      } else {
        composer.j0();
      }

      J0.d_2.Z(
          composer,
          columnMeasurePolicy,
          t1.i_2.e);
      J0.d_2.Z(
          composer,
          changedInstance,
          t1.i_2.d);
      t1.h_2 composeNodeSetter = t1.i_2.f;

      // Q.J_2.s runs when composer.O is set or when the value from composer.L() differs from the
      // hash code read from P.
      if (composer.O || !n4.j_2.b(composer.L(), hashCode)) {
        Q.J_2.s(
            hashCode, composer, hashCode, composeNodeSetter);
      }

      J0.d_2.Z(composer, materialize, t1.i_2.c);
      H1.r_2 textStyleHolder = Typography.tabularFamily;
      C1.L_2 plainTabularStyle = Typography.textStyle(19, H1.z_2.g);
      AppColors appColors = colors;
      float f = 20;
      // The title padding uses 20 and 8, and the rows below reuse 20 with 13.
      V0.q_2 padding = androidx.compose.foundation.layout.a_2.m(companion, f, 8);
      String str = title;
      long j = appColors.primaryText;
      J0.p_2 composer2 = composer;

      G0.P3_2.b(
          str,
          padding,
          j,
          0L,
          null,
          null,
          null,
          0L,
          null,
          null,
          0L,
          0,
          false,
          0,
          0,
          null,
          plainTabularStyle,
          composer2,
          48,
          0,
          65528);

      composer2.W(-2107693665);
      int i = 0;

      for (Object obj4 : lines) {
        int i2 = i + 1;
        // The index counts up from 0, so this branch runs only if it wraps past Integer.MAX_VALUE,
        // and it then calls a4.n_2.X() and throws.
        if (i < 0) {
          a4.n_2.X();
          throw null;
        }
        String str2 = (String) obj4;
        V0.q_2 fillWidth = androidx.compose.foundation.layout.c_2.d(companion, 1.0f);
        composer2.W(-1640156364);
        m4.c_2 function1 = onDismiss;
        // The non-short-circuit | makes both checks run every time. The callback is rebuilt when
        // either check reports true or the stored value equals J0.l_2.a; otherwise the instance
        // remembered for this row is reused.
        boolean changed = composer2.g(function1) | composer2.e(i);
        Object rememberedValue = composer2.L();

        if (changed || rememberedValue == J0.l_2.a) {
          // Binding i here gives each row its own index, so the third line's callback carries 2.
          rememberedValue = new IntCallback(i, 2, function1);
          composer2.g0(rememberedValue);
        }

        m4.a_2 function0 = (m4.a_2) rememberedValue;
        composer2.q(false);
        V0.q_2 padding2 =
            androidx.compose.foundation.layout.a_2.m(
                androidx.compose.foundation.a_2.f(fillWidth, false, null, function0, 7), f, 13);

        V0.h_2 centerVertically = V0.b_2.l;

        m0.U_2 rowMeasure =
            m0.T_2.a(m0.l_2.a, centerVertically, composer2, 48);

        int i3 = composer2.P;
        J0.m0_2 currentScope = composer2.n();

        V0.q_2 materialize2 =
            V0.a_2.d(composer2, padding2);

        t1.j_2.y0.getClass();
        t1.n_2 rowNodeFactory = t1.i_2.b;
        composer2.a0();

        if (composer2.O) {
          composer2.m(rowNodeFactory);
        } else {
          composer2.j0();
        }
        J0.d_2.Z(composer2,
            rowMeasure,
            t1.i_2.e);
        J0.d_2.Z(composer2,
            currentScope,
            t1.i_2.d);
        t1.h_2 rowNodeSetter = t1.i_2.f;
        if (composer2.O || !n4.j_2.b(composer2.L(), i3)) {
          Q.J_2.s(i3, composer2, i3, rowNodeSetter);
        }
        J0.d_2.Z(composer2, materialize2, t1.i_2.c);

        H1.r_2 textStyleHolder2 = Typography.tabularFamily;
        C1.L_2 plainTabularStyle2 = Typography.textStyle(16, H1.z_2.e);

        G0.P3_2.b(str2,
            m0.V_2.a(),
            appColors.primaryText,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            plainTabularStyle2,
            composer2,
            0,
            0,
            65528);

        composer2.W(-495038520);
        // If selectedIndex is outside 0 to lines.size() - 1, such as -1, no row gets the inset.
        if (i == selectedIndex) {
          IconsKt.showInsetContent(1, 6, appColors.accent, composer2);
        }
        composer2.q(false);
        composer2.q(true);
        i = i2;
      }
      composer2.q(false);
      // The q(false) above closes the outer W before the spacer, and the final q(true) ends the
      // column opened by a0.
      ComposeWidgets.spacer(8, composer2, 6);
      composer2.q(true);
    }
    return Z3.p_2.a;
  }
}
