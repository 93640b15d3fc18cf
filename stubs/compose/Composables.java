// Stand-in: statics of androidx.compose.runtime (Updater.set, updateChangedFlags, mutableStateOf,
// LaunchedEffect, DisposableEffect, SideEffect, rememberUpdatedState, currentCompositeKeyHash, the
// composition's coroutine scope) under an invented name; runtime.Composables and
// app.runtime.Composables are the same statics under more names.
package compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotMutableFloatStateImpl;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"rawtypes", "unchecked"})
public class Composables {
    protected Composables() {
    }

    /** Updater.set */
    public static void set(Composer composer, Object value, Function2 setter) {
        J0.d_2.Z(composer, value, setter);
    }

    public static void update(Composer composer, Object value, Function2 setter) {
        J0.d_2.Z(composer, value, setter);
    }

    public static void updateNode(Composer composer, Object value, Function2 setter) {
        J0.d_2.Z(composer, value, setter);
    }

    public static void setNodeValue(Composer composer, Object value, Function2 setter) {
        J0.d_2.Z(composer, value, setter);
    }

    public static void setNodeProperty(Composer composer, Object value, Function2 setter) {
        J0.d_2.Z(composer, value, setter);
    }

    public static void setValue(Composer composer, Object value, Function2 setter) {
        J0.d_2.Z(composer, value, setter);
    }

    // Hands the flags back unchanged in this stub, whereas the runtime's updateChangedFlags
    // rewrites the per-parameter change bits before they reach a restarted call.
    public static int updateChangedFlags(int flags) {
        return flags;
    }

    public static int currentCompositeKeyHash(Composer composer) {
        return composer.getCompoundKeyHash();
    }

    public static int compositeKeyHash(Composer composer) {
        return composer.getCompoundKeyHash();
    }

    public static SnapshotMutableStateImpl mutableStateOf(Object value) {
        return SnapshotStateKt.mutableStateOf(value, J0.V_2.f);
    }

    public static SnapshotMutableStateImpl mutableStateOfDefault(Object value) {
        return SnapshotStateKt.mutableStateOf(value, J0.V_2.f);
    }

    public static SnapshotMutableStateImpl mutableStateOf(Object value, SnapshotMutationPolicy policy) {
        return SnapshotStateKt.mutableStateOf(value, policy);
    }

    public static SnapshotMutableStateImpl mutableStateWithPolicy(Object value, SnapshotMutationPolicy policy) {
        return SnapshotStateKt.mutableStateOf(value, policy);
    }

    public static SnapshotMutableFloatStateImpl mutableFloatStateOf(float value) {
        return SnapshotStateKt.mutableFloatStateOf(value);
    }

    // The composer is ignored here; in compiled Compose code the runtime uses it to remember the
    // state object across recompositions.
    public static SnapshotMutableStateImpl rememberUpdatedState(Object value, Composer composer) {
        return EffectsKt.rememberUpdatedState(value);
    }

    // As in each effect helper below, the composer argument is ignored, while compiled Compose
    // effects use it to remember the effect and its keys.
    public static void launchedEffect(Composer composer, Object key1, Function2 block) {
        EffectsKt.LaunchedEffect(key1, block);
    }

    public static void launchedEffectTwoKeys(Object key1, Object key2, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block);
    }

    public static void launchedEffectThreeKeys(Object key1, Object key2, Object key3, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, key3, block);
    }

    public static void launchedEffectKeys(Object[] keys, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(keys, block);
    }

    public static void disposableEffect(Object key1, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key1, effect);
    }

    public static void disposableEffectTwoKeys(Object key1, Object key2, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key1, key2, effect);
    }

    public static void disposableEffectKeys(Object[] keys, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(keys, effect);
    }

    public static void sideEffect(Function0 effect, Composer composer) {
        EffectsKt.SideEffect(effect);
    }

    /** The scope rememberCoroutineScope keeps (a child of the composition's effect context). */
    public static kotlinx.coroutines.CoroutineScope createScope(androidx.compose.runtime.Composer composer) { return androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(composer); }
    public static kotlinx.coroutines.CoroutineScope createCompositionScope(androidx.compose.runtime.Composer composer) { return createScope(composer); }
    public static kotlinx.coroutines.CoroutineScope coroutineContext(androidx.compose.runtime.Composer composer) { return createScope(composer); }
    public static kotlinx.coroutines.CoroutineScope compositionContext(androidx.compose.runtime.Composer composer) { return createScope(composer); }
}
