// Stand-in: statics of androidx.compose.runtime merged under one short name: Updater.set (Z),
// updateChangedFlags (d0), mutableStateOf (O, P), mutableIntStateOf (M), mutableFloatStateOf (L),
// derivedStateOf (F), rememberUpdatedState (V), currentCompositeKeyHash (H), LaunchedEffect (f, h,
// g), DisposableEffect (d), SideEffect (j), CompositionLocalProvider (a, b), produceState (Q, R), the scope rememberCoroutineScope keeps (A),
// monotonicFrameClock (I).
package J0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.DerivedStateImpl;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotMutableFloatStateImpl;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.Composables;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class d_2 {
    private d_2() {
    }

    /** Updater.set: applies block to the node when value is new here. */
    public static void Z(Composer composer, Object value, Function2 block) {
        if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    /** updateChangedFlags */
    public static int d0(int flags) {
        return flags;
    }

    /** mutableStateOf(value, policy) */
    public static SnapshotMutableStateImpl O(Object value, SnapshotMutationPolicy policy) {
        return SnapshotStateKt.mutableStateOf(value, policy);
    }

    /** mutableStateOf(value) */
    public static SnapshotMutableStateImpl P(Object value) {
        return SnapshotStateKt.mutableStateOf(value, V_2.f);
    }

    /** mutableIntStateOf */
    public static SnapshotMutableIntStateImpl M(int value) {
        return SnapshotStateKt.mutableIntStateOf(value);
    }

    /** mutableFloatStateOf */
    public static SnapshotMutableFloatStateImpl L(float value) {
        return SnapshotStateKt.mutableFloatStateOf(value);
    }

    /** derivedStateOf */
    public static DerivedStateImpl F(Function0 calculation) {
        return new DerivedStateImpl(calculation);
    }

    /** rememberUpdatedState */
    public static SnapshotMutableStateImpl V(Object value, Composer composer) {
        return EffectsKt.rememberUpdatedState(value);
    }

    /** monotonicFrameClock of a coroutine context */
    public static androidx.compose.runtime.MonotonicFrameClock I(kotlin.coroutines.CoroutineContext context) {
        return EffectsKt.getMonotonicFrameClock(context);
    }

    /** currentCompositeKeyHash */
    public static int H(Composer composer) {
        return composer.getCompoundKeyHash();
    }

    /** LaunchedEffect(key1, block) */
    public static void f(Composer composer, Object key1, Function2 block) {
        EffectsKt.LaunchedEffect(key1, block);
    }

    /** LaunchedEffect(key1, key2, block) */
    public static void h(Object key1, Object key2, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block);
    }

    /** LaunchedEffect(key1, key2, key3, block) */
    public static void g(Object key1, Object key2, Object key3, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, key3, block);
    }

    /** DisposableEffect(key1, effect) */
    public static void d(Object key1, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key1, effect);
    }

    /** SideEffect */
    public static void j(Function0 effect, Composer composer) {
        EffectsKt.SideEffect(effect);
    }

    /** CompositionLocalProvider(value, content) */
    public static void a(q0_2 value, Object content, Composer composer, int changed) {
        composer.provide(new q0_2[] {value}, () -> Composables.callComposable(content));
    }

    /** CompositionLocalProvider(values, content) */
    public static void b(q0_2[] values, Object content, Composer composer, int changed) {
        composer.provide(values, () -> Composables.callComposable(content));
    }

    /** produceState(initialValue, producer) */
    public static SnapshotMutableStateImpl Q(Composer composer, Object initialValue, Function2 producer) {
        return EffectsKt.produceIn(initialValue, new Object[0], producer);
    }

    /** produceState(initialValue, key1, producer) */
    public static SnapshotMutableStateImpl R(Object initialValue, Object key1, Function2 producer, Composer composer, int changed) {
        return EffectsKt.produceIn(initialValue, new Object[] {key1}, producer);
    }

    /** createCompositionCoroutineScope */
    public static kotlinx.coroutines.CoroutineScope A(androidx.compose.runtime.Composer composer) {
        return androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(composer);
    }
}
