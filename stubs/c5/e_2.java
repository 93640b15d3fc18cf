// Stand-in: statics merged under one short name: g = Modifier.clip, C = rememberSaveable (no process
// is restored, so it is remember by its inputs), m = Constraints(minWidth, maxWidth, minHeight,
// maxHeight) packed, z = CoroutineContext.plus; a, c and f hold icons the code builds on first use. The class is also
// BiometricPrompt.AuthenticationCallback under this name (a subclass of the androidx.biometric
// stand-in's, which holds the callback methods w and x).
package c5;

public class e_2 extends androidx.biometric.BiometricPrompt.AuthenticationCallback {
    public e_2() { }
    public static i1.d_2 a;
    public static i1.d_2 c;
    public static i1.d_2 f;
    public static app.modifier.Modifier g(Object modifier, androidx.compose.ui.graphics.Shape shape) { return androidx.compose.ui.Modifiers.inert(modifier, "clip", shape); }
    public static Object C(Object[] inputs, Object saver, String key, kotlin.jvm.functions.Function0 init, androidx.compose.runtime.Composer composer, int changed, int defaults) { boolean invalid = false; if (inputs != null) for (Object in : inputs) invalid |= composer.changed(in); Object v = composer.rememberedValue(); if (invalid || v == androidx.compose.runtime.Composer.Empty) { v = init.invoke(); composer.updateRememberedValue(v); } return v; }
    public static kotlin.coroutines.CoroutineContext z(kotlin.coroutines.CoroutineContext context, kotlin.coroutines.CoroutineContext other) { return context.plus(other); }
    public static long m(int minWidth, int maxWidth, int minHeight, int maxHeight) { return androidx.compose.ui.util.Packing.packConstraints(minWidth, maxWidth, minHeight, maxHeight); }
}
