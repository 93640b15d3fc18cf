/*
 * Renders one of five composable pieces, chosen by kind, through the single g(composer, changed)
 * entry point, and every branch returns the same kotlin.Unit value. Kind 0 passes a string payload
 * and value with a Typography style. Kind 1 draws an icon payload tinted by value. Kind 2 lays out
 * three labelled rows computed from value and a JSONObject. Kind 3 picks an icon from a
 * StorageState, and any other kind picks one from an AccessState. Vector icons are built from path
 * commands the first time they are needed, then kept in static fields so later calls reuse the
 * same instance.
 */
package app.ui;

import app.sync.AccessState;
import app.sync.StorageState;
import org.json.JSONObject;

public final class RenderLambda implements m4.e_2 {
   /**
    * Selects the branch in g. The values 0 to 3 have their own cases, and every other value,
    * negatives included, takes the default AccessState branch.
    */
   public final int kind;
   /**
    * Cast inside g to whatever type the kind expects: String for 0, i1.d_2 for 1, JSONObject for
    * 2, StorageState for 3, and AccessState otherwise. A mismatched pairing only fails, with
    * ClassCastException, when g runs.
    */
   public final Object payload;
   /**
    * Plays a different role per kind: the third argument of G0.P3_2.b for kind 0, the tint for
    * kind 1, the amount behind all three row texts for kind 2, and the fourth argument of
    * G0.E1_2.a for kinds 3 and above.
    */
   public final long value;

   /**
    * General constructor. Nothing checks that kind and payload match until g casts the payload.
    */
   public RenderLambda(int kind, long value, Object payload) {
      this.kind = kind;
      this.payload = payload;
      this.value = value;
   }

   /**
    * Fixes kind to 2, the only branch that reads a JSONObject, so this constructor always pairs
    * the payload with the case that expects it.
    */
   public RenderLambda(long value, JSONObject payload) {
      this.kind = 2;
      this.value = value;
      this.payload = payload;
   }

   @Override
   public final Object g(Object composerArg, Object changed) {
      kotlin.Unit unit = Z3.p_2.a;
      Object arg = this.payload;
      switch(this.kind) {
         case 0: {
            J0.p_2 composer = (J0.p_2)composerArg;
            // The body is skipped only when the low bits equal 2 and composer.C() is true. For
            // example, changed = 6 gives 6 & 3 = 2, so it depends on C(), while changed = 1 gives
            // 1, so the body always runs.
            if ((((Number)changed).intValue() & 3) != 2 || !composer.C()) {
               H1.r_2 family = Typography.tabularFamily;
               C1.L_2 style = Typography.textStyle(16, H1.z_2.e);
               // The payload is cast to String and value goes in third. The style comes from
               // Typography.textStyle(16, H1.z_2.e), and the remaining zero, null and flag
               // arguments are passed through as given.
               G0.P3_2.b((String)arg, null, this.value, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530);
            } else {
               composer.Q();
            }

            return unit;
         }
         case 1: {
            J0.p_2 composer = (J0.p_2)composerArg;
            if ((((Number)changed).intValue() & 3) != 2 || !composer.C()) {
               long tint = this.value;
               // The payload must be an i1.d_2 here. The size argument 22 and the trailing 48 and
               // 8 are passed through as given.
               IconsKt.DrawIcon((i1.d_2)arg, 22, tint, 0.0F, composer, 48, 8);
            } else {
               composer.Q();
            }

            return unit;
         }
         case 2: {
            J0.p_2 composer = (J0.p_2)composerArg;
            if ((((Number)changed).intValue() & 3) != 2 || !composer.C()) {
               V0.n_2 modifier = V0.n_2.a;
               m0.v_2 measurePolicy = m0.u_2.a(m0.l_2.c, V0.b_2.n, composer, 0);
               // keyHash is read from composer.P before composer.a0() and is later compared with
               // composer.L() to decide whether Q.J_2.s runs.
               int keyHash = composer.P;
               J0.m0_2 locals = composer.n();
               V0.q_2 materialized = V0.a_2.d(composer, modifier);
               t1.j_2.y0.getClass();
               t1.n_2 factory = t1.i_2.b;
               composer.a0();
               // composer.O picks between m(factory) and j0(). The same flag also forces the
               // key-hash call below, even when L() already equals keyHash.
               if (composer.O) {
                  composer.m(factory);
               } else {
                  composer.j0();
               }

               J0.d_2.Z(composer, measurePolicy, t1.i_2.e);
               J0.d_2.Z(composer, locals, t1.i_2.d);
               t1.h_2 setKeyHash = t1.i_2.f;
               // Q.J_2.s is skipped only when composer.O is false and composer.L() equals keyHash.
               if (composer.O || !n4.j_2.b(composer.L(), keyHash)) {
                  Q.J_2.s(keyHash, composer, keyHash, setKeyHash);
               }

               J0.d_2.Z(composer, materialized, t1.i_2.c);
               // First row: the A.e_2.r() icon, the text from id 2131821428 with
               // formatPrice(amount) as its single argument, and a second text from id 2131821429.
               i1.d_2 firstIcon = A.e_2.r();
               Object[] firstArgs = new Object[1];
               // this.value feeds three derived texts: formatPrice here, and toSafeInt and
               // formatGrouped for the second row.
               long amount = this.value;
               firstArgs[0] = InviteScreensKt.formatPrice(amount, composer);
               InviteScreensKt.showLabeledValue((icons.VectorIcon) firstIcon, N4.l_2.x(2131821428, firstArgs, composer), N4.l_2.w(2131821429, composer), composer, 0);
               InviteScreensKt.showSpacer(0, composer);
               // The person icon is built only while l1.c_2.f is null. The result is stored back
               // there, so every later call reuses that instance without rebuilding the path.
               i1.d_2 personIcon = l1.c_2.f;
               if (personIcon == null) {
                  // The fixed path coordinates go into the builder through i1.c_2.a with a fill
                  // made from c1.u_2.b. Changing any number changes the shape cached in l1.c_2.f.
                  i1.c_2 builder = new i1.c_2("Outlined.PersonAddAlt", false);
                  int fillType = i1.A_2.a;
                  c1.W_2 fill = new c1.W_2(c1.u_2.b);
                  C.g0_2 path = new C.g0_2(4);
                  path.n(20.0F, 9.0F);
                  path.r(6.0F);
                  path.k(-2.0F);
                  path.s(3.0F);
                  path.k(-3.0F);
                  path.s(2.0F);
                  path.k(3.0F);
                  path.s(3.0F);
                  path.k(2.0F);
                  path.s(-3.0F);
                  path.k(3.0F);
                  path.r(9.0F);
                  path.j(20.0F);
                  path.d();
                  path.n(9.0F, 12.0F);
                  path.g(2.21F, 0.0F, 4.0F, -1.79F, 4.0F, -4.0F);
                  path.g(0.0F, -2.21F, -1.79F, -4.0F, -4.0F, -4.0F);
                  path.o(5.0F, 5.79F, 5.0F, 8.0F);
                  path.f(5.0F, 10.21F, 6.79F, 12.0F, 9.0F, 12.0F);
                  path.d();
                  path.n(9.0F, 6.0F);
                  path.g(1.1F, 0.0F, 2.0F, 0.9F, 2.0F, 2.0F);
                  path.g(0.0F, 1.1F, -0.9F, 2.0F, -2.0F, 2.0F);
                  path.o(7.0F, 9.1F, 7.0F, 8.0F);
                  path.f(7.0F, 6.9F, 7.9F, 6.0F, 9.0F, 6.0F);
                  path.d();
                  path.n(15.39F, 14.56F);
                  path.f(13.71F, 13.7F, 11.53F, 13.0F, 9.0F, 13.0F);
                  path.g(-2.53F, 0.0F, -4.71F, 0.7F, -6.39F, 1.56F);
                  path.f(1.61F, 15.07F, 1.0F, 16.1F, 1.0F, 17.22F);
                  path.r(20.0F);
                  path.k(16.0F);
                  path.s(-2.78F);
                  path.f(17.0F, 16.1F, 16.39F, 15.07F, 15.39F, 14.56F);
                  path.d();
                  path.n(15.0F, 18.0F);
                  path.j(3.0F);
                  path.s(-0.78F);
                  path.g(0.0F, -0.38F, 0.2F, -0.72F, 0.52F, -0.88F);
                  path.f(4.71F, 15.73F, 6.63F, 15.0F, 9.0F, 15.0F);
                  path.g(2.37F, 0.0F, 4.29F, 0.73F, 5.48F, 1.34F);
                  path.f(14.8F, 16.5F, 15.0F, 16.84F, 15.0F, 17.22F);
                  path.r(18.0F);
                  path.d();
                  i1.c_2.a(builder, path.a, 0, fill);
                  personIcon = builder.b();
                  l1.c_2.f = personIcon;
               }

               // composer.W(-2033055174) and composer.q(false) enclose the computation of the
               // second row's arguments.
               composer.W(-2033055174);
               // toSafeInt(amount) goes to N4.l_2.v as its int argument and formatGrouped(amount)
               // as its only format argument, so both come from the same amount as the first row's
               // price.
               Object[] secondArgs = {N4.l_2.v(2131689486, InviteScreensKt.toSafeInt(amount), new Object[]{InviteScreensKt.formatGrouped(amount)}, composer)};
               composer.q(false);
               InviteScreensKt.showLabeledValue((icons.VectorIcon) personIcon, N4.l_2.x(2131821421, secondArgs, composer), N4.l_2.w(2131821422, composer), composer, 0);
               InviteScreensKt.showSpacer(0, composer);
               // The undo icon is cached in c5.e_2.a the same way. Its builder alone receives true
               // as the second argument.
               i1.d_2 undoIcon = c5.e_2.a;
               if (undoIcon == null) {
                  i1.c_2 builder = new i1.c_2("AutoMirrored.Filled.Undo", true);
                  int fillType = i1.A_2.a;
                  c1.W_2 fill = new c1.W_2(c1.u_2.b);
                  // The path starts from A.r_2.b(12.5F, 8.0F) instead of new C.g0_2(4), and the
                  // commands below continue from it.
                  C.g0_2 path = A.r_2.b(12.5F, 8.0F);
                  path.g(-2.65F, 0.0F, -5.05F, 0.99F, -6.9F, 2.6F);
                  path.l(2.0F, 7.0F);
                  path.s(9.0F);
                  path.k(9.0F);
                  path.m(-3.62F, -3.62F);
                  path.g(1.39F, -1.16F, 3.16F, -1.88F, 5.12F, -1.88F);
                  path.g(3.54F, 0.0F, 6.55F, 2.31F, 7.6F, 5.5F);
                  path.m(2.37F, -0.78F);
                  path.f(21.08F, 11.03F, 17.15F, 8.0F, 12.5F, 8.0F);
                  path.d();
                  i1.c_2.a(builder, path.a, 0, fill);
                  undoIcon = builder.b();
                  c5.e_2.a = undoIcon;
               }

               Object[] thirdArgs = new Object[1];
               // The payload is cast to JSONObject only here, after two rows have already been
               // emitted, so a wrong payload type fails midway through the body.
               JSONObject object = (JSONObject)arg;
               // optLong yields 0 for a missing or non-numeric key, so either key absent makes the
               // product 0. With epoch_seconds 3600 and maturity_epochs 24, formatMaturity
               // receives 86400. A very large product wraps silently as a long.
               long maturityEpochs = object.optLong("maturity_epochs");
               // Maturity time is the epoch length multiplied by the number of epochs
               thirdArgs[0] = InviteScreensKt.formatMaturity(object.optLong("epoch_seconds") * maturityEpochs, composer);
               InviteScreensKt.showLabeledValue((icons.VectorIcon) undoIcon, N4.l_2.x(2131821419, thirdArgs, composer), N4.l_2.w(2131821420, composer), composer, 0);
               // composer.q(true) is the final call on the body path and follows the third row. It
               // is never reached when composer.Q() runs instead.
               composer.q(true);
            } else {
               composer.Q();
            }

            return unit;
         }
         case 3: {
            J0.p_2 composer = (J0.p_2)composerArg;
            if ((((Number)changed).intValue() & 3) != 2 || !composer.C()) {
               // Ordinal 0 uses A.e_2.q(), 1 the light-mode icon, and 2 the dark-mode icon. The
               // casts mean a non-StorageState payload fails here.
               int ordinal = ((StorageState)arg).ordinal();
               i1.d_2 icon;
               if (ordinal != 0) {
                  if (ordinal != 1) {
                     if (ordinal != 2) {
                        // Any ordinal beyond 2 throws B4.B_2(0) rather than falling back to an
                        // icon, so a new StorageState constant needs its own branch.
                        throw new B4.B_2(0);
                     }

                     // The dark-mode icon is built once, while F.g_2.h is null, and then cached
                     // there.
                     icon = F.g_2.h;
                     if (icon == null) {
                        i1.c_2 builder = new i1.c_2("Outlined.DarkMode", false);
                        int fillType = i1.A_2.a;
                        c1.W_2 fill = new c1.W_2(c1.u_2.b);
                        C.g0_2 path = A.r_2.b(9.37F, 5.51F);
                        path.f(9.19F, 6.15F, 9.1F, 6.82F, 9.1F, 7.5F);
                        path.g(0.0F, 4.08F, 3.32F, 7.4F, 7.4F, 7.4F);
                        path.g(0.68F, 0.0F, 1.35F, -0.09F, 1.99F, -0.27F);
                        path.f(17.45F, 17.19F, 14.93F, 19.0F, 12.0F, 19.0F);
                        path.g(-3.86F, 0.0F, -7.0F, -3.14F, -7.0F, -7.0F);
                        path.f(5.0F, 9.07F, 6.81F, 6.55F, 9.37F, 5.51F);
                        path.d();
                        path.n(12.0F, 3.0F);
                        path.g(-4.97F, 0.0F, -9.0F, 4.03F, -9.0F, 9.0F);
                        path.p(4.03F, 9.0F, 9.0F, 9.0F);
                        path.p(9.0F, -4.03F, 9.0F, -9.0F);
                        path.g(0.0F, -0.46F, -0.04F, -0.92F, -0.1F, -1.36F);
                        path.g(-0.98F, 1.37F, -2.58F, 2.26F, -4.4F, 2.26F);
                        path.g(-2.98F, 0.0F, -5.4F, -2.42F, -5.4F, -5.4F);
                        path.g(0.0F, -1.81F, 0.89F, -3.42F, 2.26F, -4.4F);
                        path.f(12.92F, 3.04F, 12.46F, 3.0F, 12.0F, 3.0F);
                        path.l(12.0F, 3.0F);
                        path.d();
                        i1.c_2.a(builder, path.a, 0, fill);
                        icon = builder.b();
                        F.g_2.h = icon;
                     }
                  } else {
                     // The light-mode icon is built once, while c5.d_2.f is null, and then cached
                     // there. Its path adds the centre ring and eight rays as separate closed
                     // subpaths.
                     icon = c5.d_2.f;
                     if (icon == null) {
                        i1.c_2 builder = new i1.c_2("Outlined.LightMode", false);
                        int fillType = i1.A_2.a;
                        c1.W_2 fill = new c1.W_2(c1.u_2.b);
                        C.g0_2 path = A.r_2.b(12.0F, 9.0F);
                        path.g(1.65F, 0.0F, 3.0F, 1.35F, 3.0F, 3.0F);
                        path.p(-1.35F, 3.0F, -3.0F, 3.0F);
                        path.p(-3.0F, -1.35F, -3.0F, -3.0F);
                        path.o(10.35F, 9.0F, 12.0F, 9.0F);
                        path.n(12.0F, 7.0F);
                        path.g(-2.76F, 0.0F, -5.0F, 2.24F, -5.0F, 5.0F);
                        path.p(2.24F, 5.0F, 5.0F, 5.0F);
                        path.p(5.0F, -2.24F, 5.0F, -5.0F);
                        path.o(14.76F, 7.0F, 12.0F, 7.0F);
                        path.l(12.0F, 7.0F);
                        path.d();
                        path.n(2.0F, 13.0F);
                        path.m(2.0F, 0.0F);
                        path.g(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                        path.p(-0.45F, -1.0F, -1.0F, -1.0F);
                        path.m(-2.0F, 0.0F);
                        path.g(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                        path.o(1.45F, 13.0F, 2.0F, 13.0F);
                        path.d();
                        path.n(20.0F, 13.0F);
                        path.m(2.0F, 0.0F);
                        path.g(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                        path.p(-0.45F, -1.0F, -1.0F, -1.0F);
                        path.m(-2.0F, 0.0F);
                        path.g(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                        path.o(19.45F, 13.0F, 20.0F, 13.0F);
                        path.d();
                        path.n(11.0F, 2.0F);
                        path.s(2.0F);
                        path.g(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                        path.p(1.0F, -0.45F, 1.0F, -1.0F);
                        path.r(2.0F);
                        path.g(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                        path.o(11.0F, 1.45F, 11.0F, 2.0F);
                        path.d();
                        path.n(11.0F, 20.0F);
                        path.s(2.0F);
                        path.g(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                        path.p(1.0F, -0.45F, 1.0F, -1.0F);
                        path.s(-2.0F);
                        path.g(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                        path.f(11.45F, 19.0F, 11.0F, 19.45F, 11.0F, 20.0F);
                        path.d();
                        path.n(5.99F, 4.58F);
                        path.g(-0.39F, -0.39F, -1.03F, -0.39F, -1.41F, 0.0F);
                        path.g(-0.39F, 0.39F, -0.39F, 1.03F, 0.0F, 1.41F);
                        path.m(1.06F, 1.06F);
                        path.g(0.39F, 0.39F, 1.03F, 0.39F, 1.41F, 0.0F);
                        path.p(0.39F, -1.03F, 0.0F, -1.41F);
                        path.l(5.99F, 4.58F);
                        path.d();
                        path.n(18.36F, 16.95F);
                        path.g(-0.39F, -0.39F, -1.03F, -0.39F, -1.41F, 0.0F);
                        path.g(-0.39F, 0.39F, -0.39F, 1.03F, 0.0F, 1.41F);
                        path.m(1.06F, 1.06F);
                        path.g(0.39F, 0.39F, 1.03F, 0.39F, 1.41F, 0.0F);
                        path.g(0.39F, -0.39F, 0.39F, -1.03F, 0.0F, -1.41F);
                        path.l(18.36F, 16.95F);
                        path.d();
                        path.n(19.42F, 5.99F);
                        path.g(0.39F, -0.39F, 0.39F, -1.03F, 0.0F, -1.41F);
                        path.g(-0.39F, -0.39F, -1.03F, -0.39F, -1.41F, 0.0F);
                        path.m(-1.06F, 1.06F);
                        path.g(-0.39F, 0.39F, -0.39F, 1.03F, 0.0F, 1.41F);
                        path.p(1.03F, 0.39F, 1.41F, 0.0F);
                        path.l(19.42F, 5.99F);
                        path.d();
                        path.n(7.05F, 18.36F);
                        path.g(0.39F, -0.39F, 0.39F, -1.03F, 0.0F, -1.41F);
                        path.g(-0.39F, -0.39F, -1.03F, -0.39F, -1.41F, 0.0F);
                        path.m(-1.06F, 1.06F);
                        path.g(-0.39F, 0.39F, -0.39F, 1.03F, 0.0F, 1.41F);
                        path.p(1.03F, 0.39F, 1.41F, 0.0F);
                        path.l(7.05F, 18.36F);
                        path.d();
                        i1.c_2.a(builder, path.a, 0, fill);
                        icon = builder.b();
                        c5.d_2.f = icon;
                     }
                  }
               } else {
                  // Ordinal 0 takes its icon directly from A.e_2.q(), with no null check or
                  // caching in this class.
                  icon = A.e_2.q();
               }

               // Whichever icon was chosen goes to G0.E1_2.a with null, a modifier from
               // c_2.m(V0.n_2.a, 18), and value. The 432 and 0 are passed as given.
               G0.E1_2.a(icon, null, androidx.compose.foundation.layout.c_2.m(V0.n_2.a, 18), this.value, composer, 432, 0);
            } else {
               composer.Q();
            }

            return unit;
         }
         default: {
            J0.p_2 composer = (J0.p_2)composerArg;
            if ((((Number)changed).intValue() & 3) != 2 || !composer.C()) {
               AccessState system = AccessState.System;
               i1.d_2 icon;
               // The comparison is by reference, so any other AccessState, or a null payload,
               // falls through to the translate icon.
               if ((AccessState)arg == system) {
                  // The phone icon is cached in A.e_2.h after its first build, so later calls skip
                  // the path commands.
                  icon = A.e_2.h;
                  if (icon == null) {
                     i1.c_2 builder = new i1.c_2("Outlined.PhoneAndroid", false);
                     int fillType = i1.A_2.a;
                     c1.W_2 fill = new c1.W_2(c1.u_2.b);
                     C.g0_2 path = new C.g0_2(4);
                     path.n(16.0F, 1.0F);
                     path.l(8.0F, 1.0F);
                     path.f(6.34F, 1.0F, 5.0F, 2.34F, 5.0F, 4.0F);
                     path.s(16.0F);
                     path.g(0.0F, 1.66F, 1.34F, 3.0F, 3.0F, 3.0F);
                     path.k(8.0F);
                     path.g(1.66F, 0.0F, 3.0F, -1.34F, 3.0F, -3.0F);
                     path.l(19.0F, 4.0F);
                     path.g(0.0F, -1.66F, -1.34F, -3.0F, -3.0F, -3.0F);
                     path.d();
                     path.n(17.0F, 18.0F);
                     path.l(7.0F, 18.0F);
                     path.l(7.0F, 4.0F);
                     path.k(10.0F);
                     path.s(14.0F);
                     path.d();
                     path.n(14.0F, 21.0F);
                     path.k(-4.0F);
                     path.s(-1.0F);
                     path.k(4.0F);
                     path.s(1.0F);
                     path.d();
                     i1.c_2.a(builder, path.a, 0, fill);
                     icon = builder.b();
                     A.e_2.h = icon;
                  }
               } else {
                  // The translate icon is cached in N4.d_2.g after its first build.
                  icon = N4.d_2.g;
                  if (icon == null) {
                     i1.c_2 builder = new i1.c_2("Outlined.Translate", false);
                     int fillType = i1.A_2.a;
                     c1.W_2 fill = new c1.W_2(c1.u_2.b);
                     C.g0_2 path = new C.g0_2(4);
                     path.n(12.87F, 15.07F);
                     path.m(-2.54F, -2.51F);
                     path.m(0.03F, -0.03F);
                     path.g(1.74F, -1.94F, 2.98F, -4.17F, 3.71F, -6.53F);
                     path.l(17.0F, 6.0F);
                     path.l(17.0F, 4.0F);
                     path.k(-7.0F);
                     path.l(10.0F, 2.0F);
                     path.l(8.0F, 2.0F);
                     path.s(2.0F);
                     path.l(1.0F, 4.0F);
                     path.s(1.99F);
                     path.k(11.17F);
                     path.f(11.5F, 7.92F, 10.44F, 9.75F, 9.0F, 11.35F);
                     path.f(8.07F, 10.32F, 7.3F, 9.19F, 6.69F, 8.0F);
                     path.k(-2.0F);
                     path.g(0.73F, 1.63F, 1.73F, 3.17F, 2.98F, 4.56F);
                     path.m(-5.09F, 5.02F);
                     path.l(4.0F, 19.0F);
                     path.m(5.0F, -5.0F);
                     path.m(3.11F, 3.11F);
                     path.m(0.76F, -2.04F);
                     path.d();
                     path.n(18.5F, 10.0F);
                     path.k(-2.0F);
                     path.l(12.0F, 22.0F);
                     path.k(2.0F);
                     path.m(1.12F, -3.0F);
                     path.k(4.75F);
                     path.l(21.0F, 22.0F);
                     path.k(2.0F);
                     path.m(-4.5F, -12.0F);
                     path.d();
                     path.n(15.88F, 17.0F);
                     path.m(1.62F, -4.33F);
                     path.l(19.12F, 17.0F);
                     path.k(-3.24F);
                     path.d();
                     i1.c_2.a(builder, path.a, 0, fill);
                     icon = builder.b();
                     N4.d_2.g = icon;
                  }
               }

               // This is the same call as for kind 3, so both branches size and tint their icon
               // identically from value.
               G0.E1_2.a(icon, null, androidx.compose.foundation.layout.c_2.m(V0.n_2.a, 18), this.value, composer, 432, 0);
            } else {
               composer.Q();
            }

            return unit;
         }
      }
   }
}
