/*
 * Helpers for location display. One replaces the alpha byte of an ARGB int. Two turn accuracy and
 * distance values into localized strings, picking meter or kilometer resources by subtype. The
 * last uses a composer to keep one LocationState across calls and to register a BranchFunction
 * effect tied to the current Context and lifecycle owner.
 */
package app.ui;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.sync.BranchFunction;
import app.sync.LocaleHelper;

import im.amika.core.Distance;
import im.amika.core.RoughAccuracy;

import java.util.List;
import java.util.Locale;

public abstract class LocationFormats {
    // Replaces the alpha byte of an ARGB color with the given fraction.
    public static final int colorWithAlpha(float f, int i) {
        // The product of l1.c_2.m(f, 0, 1) and 255 is cast to int before the shift. For example,
        // 127.5 becomes 127 (0x7F), and with i = 0xFF112233 the result is 0x7F112233, since the
        // mask drops the old alpha byte of i.
        return (int) (l1.c_2.m(f, 0.0F, 1.0F) * 255) << 24 | i & 0xffffff;
    }

    public static final String formatAccuracy(Context context, Double d) {
        n4.j_2.f(context, "context");
        RoughAccuracy.Companion companion = RoughAccuracy.Companion;
        RoughAccuracy of = companion.of(d);
        // A null result from RoughAccuracy.of, for example from a null d, returns null here rather
        // than a string.
        if (of == null) {
            return null;
        }
        if (of instanceof RoughAccuracy.Meters) {
            List languages = LocaleHelper.supportedLanguages;
            return LocaleHelper.getLocalizedString(context, R.string.location_accuracy_not_exact, Integer.valueOf(((RoughAccuracy.Meters) of).getValue()));
        }
        if (of instanceof RoughAccuracy.Kilometers) {
            List languages = LocaleHelper.supportedLanguages;
            // Kilometer values are formatted with a Locale built from the effective language of
            // the context, not the default locale.
            return LocaleHelper.getLocalizedString(context, R.string.location_accuracy_approximate, companion.kilometers(((RoughAccuracy.Kilometers) of).getValue(), new Locale(LocaleHelper.getEffectiveLanguage(context))));
        }
        // Any result that is neither Meters nor Kilometers reaches this throw.
        throw new B4.B_2(0);
    }

    public static final String formatDistance(Context context, double d) {
        n4.j_2.f(context, "context");
        // Unlike formatAccuracy, there is no null check, so a result matching neither subtype
        // falls through to the throw.
        Distance of = Distance.Companion.of(d);
        if (of instanceof Distance.Meters) {
            List languages = LocaleHelper.supportedLanguages;
            return LocaleHelper.getLocalizedString(context, R.string.distance_meters, Integer.valueOf(((Distance.Meters) of).getValue()));
        }
        if (of instanceof Distance.Kilometers) {
            List languages = LocaleHelper.supportedLanguages;
            // Kilometer distances reuse the accuracy formatter RoughAccuracy.Companion.kilometers
            // with the same language-derived Locale.
            return LocaleHelper.getLocalizedString(context, R.string.distance_kilometers, RoughAccuracy.Companion.kilometers(((Distance.Kilometers) of).getValue(), new Locale(LocaleHelper.getEffectiveLanguage(context))));
        }
        throw new B4.B_2(0);
    }

    public static final LocationState rememberLocationState(J0.p_2 composer) {
        // Each composer.W here is paired with a later composer.q(false), and the final q(false)
        // closes this first W.
        composer.W(2120561543);
        Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
        androidx.lifecycle.v_2 lifecycleOwner = (androidx.lifecycle.v_2) composer.l(w2.b_2.a);
        composer.W(1542491814);
        Object cached = composer.L();
        J0.V_2 empty = J0.l_2.a;
        // The LocationState is created only when composer.L() returns the J0.l_2.a sentinel. It is
        // then stored with g0, so later calls get the same instance back.
        if (cached == empty) {
            cached = new LocationState();
            composer.g0(cached);
        }
        LocationState locationState = (LocationState) cached;
        composer.q(false);
        composer.W(1542494929);
        // The bitwise | does not short-circuit, so composer.i runs for all three values on every
        // call. Their combined result decides whether a new BranchFunction replaces the cached
        // one.
        boolean changed = composer.i(context) | composer.i(locationState) | composer.i(lifecycleOwner);
        Object cachedEffect = composer.L();
        if (changed || cachedEffect == empty) {
            cachedEffect = new BranchFunction(context, lifecycleOwner, locationState, 9);
            composer.g0(cachedEffect);
        }
        m4.c_2 effect = (m4.c_2) cachedEffect;
        composer.q(false);
        J0.d_2.d(lifecycleOwner, effect, composer);
        composer.q(false);
        return locationState;
    }
}
