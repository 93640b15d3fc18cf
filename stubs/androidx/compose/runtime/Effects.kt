// Stand-in for androidx.compose.runtime's Effects.kt, ProduceState.kt, MonotonicFrameClock and the
// remember observers: effects run after the pass that reaches them. A LaunchedEffect's block runs
// once per change of its keys, in a coroutine on the main looper, cancelled when its keys change or
// it leaves the composition; a DisposableEffect's onDispose runs then too; a SideEffect runs after
// every pass. Coroutines of the composition run on the main looper (android.os.Handler); delays and
// frames follow the looper's clock, which Robolectric drives.
@file:JvmName("EffectsKt")
@file:OptIn(InternalCoroutinesApi::class, ExperimentalCoroutinesApi::class)

package androidx.compose.runtime

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Delay
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

interface RememberObserver {
    fun onRemembered()
    fun onForgotten()
    /**
     * This stub gives onAbandoned an empty default body. In Compose it is abstract, so every
     * observer must define it.
     */
    fun onAbandoned() {}
}

/** Runs coroutines on the main looper; delays are posted there too, so they follow its clock. */
object MainLooperDispatcher : CoroutineDispatcher(), Delay {
    val handler: Handler by lazy { Handler(Looper.getMainLooper()) }

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        handler.post(block)
    }

    override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>) {
        val r = Runnable { with(continuation) { resumeUndispatched(Unit) } }
        handler.postDelayed(r, timeMillis.coerceIn(0, Long.MAX_VALUE / 2))
        continuation.invokeOnCancellation { handler.removeCallbacks(r) }
    }

    override fun invokeOnTimeout(timeMillis: Long, block: Runnable, context: CoroutineContext): DisposableHandle {
        handler.postDelayed(block, timeMillis.coerceIn(0, Long.MAX_VALUE / 2))
        return DisposableHandle { handler.removeCallbacks(block) }
    }

    override fun toString(): String = "Main"
}

interface MonotonicFrameClock : CoroutineContext.Element {
    suspend fun <R> withFrameNanos(onFrame: (frameTimeNanos: Long) -> R): R

    /** withFrameNanos */
    suspend fun <R> m(onFrame: (frameTimeNanos: Long) -> R): R = withFrameNanos(onFrame)

    override val key: CoroutineContext.Key<*> get() = Key

    companion object Key : CoroutineContext.Key<MonotonicFrameClock>
}

/** A frame every 16 ms of the main looper's clock. */
object MainFrameClock : MonotonicFrameClock {
    override suspend fun <R> withFrameNanos(onFrame: (frameTimeNanos: Long) -> R): R =
        suspendCancellableCoroutine { cont ->
            val r = Runnable { cont.resumeWith(runCatching { onFrame(SystemClock.uptimeMillis() * 1_000_000L) }) }
            MainLooperDispatcher.handler.postDelayed(r, 16)
            cont.invokeOnCancellation { MainLooperDispatcher.handler.removeCallbacks(r) }
        }
}

/**
 * When the context holds no frame clock, this falls back to MainFrameClock. Compose throws
 * IllegalStateException here instead, saying no MonotonicFrameClock is available.
 */
val CoroutineContext.monotonicFrameClock: MonotonicFrameClock
    get() = this[MonotonicFrameClock] ?: MainFrameClock

suspend fun <R> withFrameNanos(onFrame: (frameTimeNanos: Long) -> R): R =
    kotlin.coroutines.coroutineContext.monotonicFrameClock.withFrameNanos(onFrame)

suspend fun <R> withFrameMillis(onFrame: (frameTimeMillis: Long) -> R): R =
    withFrameNanos { onFrame(it / 1_000_000L) }

/** The context a composition's coroutines start from: the main looper and its frame clock. */
fun compositionEffectContext(): CoroutineContext = MainLooperDispatcher + MainFrameClock

open class DisposableEffectScope {
    inline fun onDispose(crossinline onDisposeEffect: () -> Unit): DisposableEffectResult =
        object : DisposableEffectResult {
            override fun dispose() {
                onDisposeEffect()
            }
        }
}

interface DisposableEffectResult {
    fun dispose()
}

private val InternalDisposableEffectScope = J0.J_2()

class DisposableEffectImpl(private val effect: DisposableEffectScope.() -> DisposableEffectResult) : RememberObserver {
    private var onDispose: DisposableEffectResult? = null

    override fun onRemembered() {
        onDispose = InternalDisposableEffectScope.effect()
    }

    override fun onForgotten() {
        onDispose?.dispose()
        onDispose = null
    }
}

class LaunchedEffectImpl(
    private val parentContext: CoroutineContext,
    private val task: suspend CoroutineScope.() -> Unit,
) : RememberObserver {
    private val scope = CoroutineScope(parentContext)
    private var job: Job? = null

    override fun onRemembered() {
        job?.cancel()
        job = scope.launch(block = task)
    }

    override fun onForgotten() {
        job?.cancel()
        job = null
    }

    override fun onAbandoned() {
        onForgotten()
    }
}

/** rememberCoroutineScope's holder: its scope is cancelled when it leaves the composition. */
open class CompositionScopedCoroutineScopeCanceller(@JvmField val coroutineScope: CoroutineScope) : RememberObserver {
    override fun onRemembered() {}

    override fun onForgotten() {
        coroutineScope.cancel()
    }
}

internal fun effectGroup(key: Any, keys: Array<out Any?>, make: () -> RememberObserver) {
    val c = Composer.getCurrent()
    c.startGroup(key, false)
    var invalid = false
    for (k in keys) invalid = c.changed(k) or invalid
    val v = c.rememberedValue()
    if (invalid || v === Composer.Empty) c.updateRememberedValue(make())
    c.endGroup()
}

/** The coroutine context of the composition composing now. */
fun currentEffectContext(): CoroutineContext = Composer.getCurrent().composition.effectContext

fun DisposableEffect(key1: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) {
    effectGroup(effect.javaClass, arrayOf(key1)) { DisposableEffectImpl(effect) }
}

fun DisposableEffect(key1: Any?, key2: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) {
    effectGroup(effect.javaClass, arrayOf(key1, key2)) { DisposableEffectImpl(effect) }
}

fun DisposableEffect(key1: Any?, key2: Any?, key3: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) {
    effectGroup(effect.javaClass, arrayOf(key1, key2, key3)) { DisposableEffectImpl(effect) }
}

fun DisposableEffect(vararg keys: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) {
    effectGroup(effect.javaClass, keys) { DisposableEffectImpl(effect) }
}

fun LaunchedEffect(key1: Any?, block: suspend CoroutineScope.() -> Unit) {
    val ctx = currentEffectContext()
    effectGroup(block.javaClass, arrayOf(key1)) { LaunchedEffectImpl(ctx, block) }
}

fun LaunchedEffect(key1: Any?, key2: Any?, block: suspend CoroutineScope.() -> Unit) {
    val ctx = currentEffectContext()
    effectGroup(block.javaClass, arrayOf(key1, key2)) { LaunchedEffectImpl(ctx, block) }
}

fun LaunchedEffect(key1: Any?, key2: Any?, key3: Any?, block: suspend CoroutineScope.() -> Unit) {
    val ctx = currentEffectContext()
    effectGroup(block.javaClass, arrayOf(key1, key2, key3)) { LaunchedEffectImpl(ctx, block) }
}

fun LaunchedEffect(vararg keys: Any?, block: suspend CoroutineScope.() -> Unit) {
    val ctx = currentEffectContext()
    effectGroup(block.javaClass, keys) { LaunchedEffectImpl(ctx, block) }
}

fun SideEffect(effect: () -> Unit) {
    Composer.getCurrent().recordSideEffect { effect() }
}

fun rememberCoroutineScope(getContext: () -> CoroutineContext = { EmptyCoroutineContext }): CoroutineScope {
    val c = Composer.getCurrent()
    val parent = c.composition.effectContext
    val holder = rememberIn(RememberScopeKey, arrayOf()) {
        val ctx = parent + getContext()
        // This stub takes any Job that getContext supplies as the parent and makes a
        // SupervisorJob, so one failed child leaves its siblings running. Compose instead returns
        // a scope whose job has already failed when getContext supplies a Job, and otherwise makes
        // a plain Job under the composition's job.
        CompositionScopedCoroutineScopeCanceller(CoroutineScope(ctx + SupervisorJob(ctx[Job])))
    }
    return holder.coroutineScope
}

/** The scope rememberCoroutineScope keeps: a child of the composition's effect context. */
fun createCompositionCoroutineScope(composer: Composer): CoroutineScope {
    val ctx = composer.composition.effectContext
    return CoroutineScope(ctx + SupervisorJob(ctx[Job]))
}

private object RememberScopeKey

fun <T> rememberUpdatedState(newValue: T): SnapshotMutableStateImpl<T> {
    val s = rememberIn(RememberUpdatedKey, arrayOf()) { mutableStateOf(newValue) }
    s.value = newValue
    return s
}

private object RememberUpdatedKey

interface ProduceStateScope<T> : MutableState<T>, CoroutineScope {
    suspend fun awaitDispose(onDispose: () -> Unit): Nothing
}

private class ProduceStateScopeImpl<T>(state: MutableState<T>, override val coroutineContext: CoroutineContext) :
    J0.o0_2<T>, MutableState<T> by state {
    override suspend fun awaitDispose(onDispose: () -> Unit): Nothing {
        try {
            suspendCancellableCoroutine<Nothing> { }
        } finally {
            onDispose()
        }
    }
}

internal fun <T> produceIn(initialValue: T, keys: Array<out Any?>, producer: suspend ProduceStateScope<T>.() -> Unit): SnapshotMutableStateImpl<T> {
    val state = rememberIn(producer.javaClass, arrayOf()) { mutableStateOf(initialValue) }
    val ctx = currentEffectContext()
    effectGroup(ProduceKey, keys) {
        LaunchedEffectImpl(ctx) { ProduceStateScopeImpl(state, coroutineContext).producer() }
    }
    return state
}

private object ProduceKey

fun <T> produceState(initialValue: T, producer: suspend ProduceStateScope<T>.() -> Unit): State<T> =
    produceIn(initialValue, arrayOf(), producer)

fun <T> produceState(initialValue: T, key1: Any?, producer: suspend ProduceStateScope<T>.() -> Unit): State<T> =
    produceIn(initialValue, arrayOf(key1), producer)

fun <T> produceState(initialValue: T, key1: Any?, key2: Any?, producer: suspend ProduceStateScope<T>.() -> Unit): State<T> =
    produceIn(initialValue, arrayOf(key1, key2), producer)

fun <T> produceState(
    initialValue: T,
    key1: Any?,
    key2: Any?,
    key3: Any?,
    producer: suspend ProduceStateScope<T>.() -> Unit,
): State<T> = produceIn(initialValue, arrayOf(key1, key2, key3), producer)

fun <T> produceState(initialValue: T, vararg keys: Any?, producer: suspend ProduceStateScope<T>.() -> Unit): State<T> =
    produceIn(initialValue, keys, producer)
