/*
 * Lists four mute durations as action rows, each with a label read from a string resource, an icon
 * built from the theme, and a click action. Each click action pairs the shared updateTone callback
 * with the row's span and is kept between passes. The rows come in the array's order, from the
 * shortest span to FOREVER.
 */
package app.ui;

import app.sync.ActionTask2;

import im.amika.core.ChatMutes;

import java.util.List;

public final class MuteDurationOptions implements m4.e_2 {
   public final AppColors $theme;
   public final m4.c_2 $updateTone;

   public MuteDurationOptions(m4.c_2 updateTone, AppColors theme) {
      this.$updateTone = updateTone;
      this.$theme = theme;
   }

   @Override
   public final Object g(Object composerValue, Object changedValue) {
      J0.p_2 composer = (J0.p_2)composerValue;
      // When the low two change bits equal 2 and composer.C() holds, the whole list is skipped for
      // this pass.
      if ((((Number)changedValue).intValue() & 3) == 2 && composer.C()) {
         composer.Q();
      } else {
         composer.W(530144592);
         J0.V_2 empty = J0.l_2.a;
         composer.q(false);
         // Each mute span paired with the string resource of its label.
         Z3.h_2[] options = new Z3.h_2[]{new Z3.h_2(ChatMutes.Span.HOUR, 2131821061), new Z3.h_2(ChatMutes.Span.EIGHT_HOURS, 2131821059), new Z3.h_2(ChatMutes.Span.TWO_DAYS, 2131821064), new Z3.h_2(ChatMutes.Span.FOREVER, 2131821060)};

         for (Z3.h_2 option : (List<Z3.h_2>)a4.n_2.L(options)) {
            ChatMutes.Span span = (ChatMutes.Span)option.a;
            String label = N4.l_2.w(((Number)option.b).intValue(), composer);
            R0.a_2 icon = R0.f_2.b(-2011637754, new ScreenContent3(0, this.$theme), composer);
            // Each row's remembered click action sits in its own group with a fixed key. The
            // matching q(false) closes it before the row is emitted.
            composer.W(530165248);
            m4.c_2 updateTone = this.$updateTone;
            // The action is built again when composer.g reports a new callback or span, or when
            // the slot is still J0.l_2.a. So each row keeps an action tied to its own span.
            boolean changed = composer.g(updateTone) | composer.g(span);
            Object remembered = composer.L();
            if (changed || remembered == empty) {
               remembered = new ActionTask2(updateTone, 9, span);
               composer.g0(remembered);
            }

            m4.a_2 onClick = (m4.a_2)remembered;
            composer.q(false);
            ComposeWidgets.actionRow(label, icon, false, onClick, composer, 48, 4);
         }
      }

      return Z3.p_2.a;
   }
}
