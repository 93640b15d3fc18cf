// Stand-in for androidx.compose.animation.core: every animation jumps to its end value. An
// Animatable's animateTo sets the target at once, animate() hands its block the target once,
// animateFloatAsState is its target, an infinite transition's animateFloat is its target value.
// The specs (tween, spring, repeatable) and easings are kept as values.
@file:JvmName("AnimationKt")

package androidx.compose.animation.core

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Dp

fun interface Easing {
    fun transform(fraction: Float): Float
}

open class CubicBezierEasing(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float) : Easing {
    override fun transform(fraction: Float): Float = fraction
}

@JvmField val FastOutSlowInEasing: Easing = g0.w_2(0.4f, 0f, 0.2f, 1f)
@JvmField val LinearOutSlowInEasing: Easing = g0.w_2(0f, 0f, 0.2f, 1f)
@JvmField val FastOutLinearInEasing: Easing = g0.w_2(0.4f, 0f, 1f, 1f)
@JvmField val LinearEasing: Easing = Easing { it }

interface AnimationSpec<T>
interface FiniteAnimationSpec<T> : AnimationSpec<T>

open class TweenSpec<T>(@JvmField val durationMillis: Int = 300, @JvmField val delay: Int = 0, @JvmField val easing: Easing = FastOutSlowInEasing) :
    DurationBasedAnimationSpec<T>

open class SpringSpec<T>(@JvmField val dampingRatio: Float = 1f, @JvmField val stiffness: Float = 1500f, @JvmField val visibilityThreshold: T? = null) :
    FiniteAnimationSpec<T>

enum class RepeatMode { Restart, Reverse }

open class RepeatableSpec<T>(@JvmField val iterations: Int, @JvmField val animation: Any?, @JvmField val repeatMode: RepeatMode) : FiniteAnimationSpec<T>

open class InfiniteRepeatableSpec<T>(@JvmField val animation: Any?, @JvmField val repeatMode: RepeatMode) : AnimationSpec<T>

fun <T> tween(durationMillis: Int = 300, delayMillis: Int = 0, easing: Easing = FastOutSlowInEasing): TweenSpec<T> =
    g0.r0_2<T>(durationMillis, delayMillis, easing)

fun <T> spring(dampingRatio: Float = 1f, stiffness: Float = 1500f, visibilityThreshold: T? = null): SpringSpec<T> =
    g0.X_2<T>(dampingRatio, stiffness, visibilityThreshold)

fun <T> repeatable(iterations: Int, animation: DurationBasedAnimationSpec<T>, repeatMode: RepeatMode = RepeatMode.Restart): RepeatableSpec<T> =
    RepeatableSpec(iterations, animation, repeatMode)

fun <T> infiniteRepeatable(animation: DurationBasedAnimationSpec<T>, repeatMode: RepeatMode = RepeatMode.Restart): InfiniteRepeatableSpec<T> =
    InfiniteRepeatableSpec(animation, repeatMode)

interface DurationBasedAnimationSpec<T> : FiniteAnimationSpec<T>

object Spring {
    const val DampingRatioNoBouncy = 1f
    const val DampingRatioLowBouncy = 0.75f
    const val DampingRatioMediumBouncy = 0.5f
    const val StiffnessMedium = 1500f
    const val StiffnessLow = 200f
    const val StiffnessMediumLow = 400f
    const val StiffnessHigh = 10000f
}

// ----- vectors and converters

abstract class AnimationVector
class AnimationVector1D(@JvmField var value: Float) : AnimationVector()
class AnimationVector2D(@JvmField var v1: Float, @JvmField var v2: Float) : AnimationVector()

interface TwoWayConverter<T, V : AnimationVector> {
    val convertToVector: (T) -> V
    val convertFromVector: (V) -> T
}

private class Converter<T, V : AnimationVector>(override val convertToVector: (T) -> V, override val convertFromVector: (V) -> T) :
    TwoWayConverter<T, V>

val Float.Companion.VectorConverter: TwoWayConverter<Float, AnimationVector1D>
    get() = Converter({ AnimationVector1D(it) }, { it.value })

val Offset.Companion.VectorConverter: TwoWayConverter<Offset, AnimationVector2D>
    get() = Converter({ AnimationVector2D(it.x, it.y) }, { Offset(it.v1, it.v2) })

val Dp.Companion.VectorConverter: TwoWayConverter<Dp, AnimationVector1D>
    get() = Converter({ AnimationVector1D(it.value) }, { Dp(it.value) })

// ----- Animatable

/** What animateTo returns: it ended, at its target. */
class AnimationResult<T>(@JvmField val endState: Any?, @JvmField val endReason: Int)

open class Animatable<T, V : AnimationVector>(initialValue: T, @JvmField val typeConverter: TwoWayConverter<T, V>? = null) {
    /** The value as a state. */
    @JvmField protected val state = mutableStateOf(initialValue)
    private val target = mutableStateOf(initialValue)

    val value: T get() = state.value
    val targetValue: T get() = target.value
    val isRunning: Boolean get() = false
    val velocity: T get() = state.value

    /** Jumps to targetValue (the animation's end), calling block once with it. */
    suspend fun animateTo(
        targetValue: T,
        animationSpec: AnimationSpec<T>? = null,
        initialVelocity: T? = null,
        block: (Animatable<T, V>.() -> Unit)? = null,
    ): AnimationResult<T> {
        jumpTo(targetValue)
        block?.invoke(this)
        return AnimationResult(targetValue, 1)
    }

    suspend fun snapTo(targetValue: T) = jumpTo(targetValue)

    suspend fun stop() {}

    fun jumpTo(value: T) {
        target.value = value
        state.value = value
    }
}

@Suppress("UNCHECKED_CAST")
fun Animatable(initialValue: Float, visibilityThreshold: Float = 0.01f): Animatable<Float, AnimationVector1D> =
    g0.e_2(initialValue) as Animatable<Float, AnimationVector1D>

/** Hands block the target value once (the animation's end). */
suspend fun animate(
    initialValue: Float,
    targetValue: Float,
    initialVelocity: Float = 0f,
    animationSpec: AnimationSpec<Float>? = null,
    block: (value: Float, velocity: Float) -> Unit,
) {
    block(targetValue, 0f)
}

private class ConstantState<T>(override val value: T) : State<T>

/** The target value at once; finishedListener hears of each new target. */
fun animateFloatAsState(
    targetValue: Float,
    animationSpec: AnimationSpec<Float>? = null,
    visibilityThreshold: Float = 0.01f,
    label: String = "FloatAnimation",
    finishedListener: ((Float) -> Unit)? = null,
): State<Float> = animateValueAsState(targetValue, finishedListener)

fun animateDpAsState(
    targetValue: Dp,
    animationSpec: AnimationSpec<Dp>? = null,
    label: String = "DpAnimation",
    finishedListener: ((Dp) -> Unit)? = null,
): State<Dp> = animateValueAsState(targetValue, finishedListener)

fun <T> animateValueAsState(targetValue: T, finishedListener: ((T) -> Unit)?): State<T> {
    val last = remember { arrayOfNulls<Any?>(1) }
    if (finishedListener != null && last[0] != null && last[0] != targetValue) {
        androidx.compose.runtime.SideEffect { finishedListener(targetValue) }
    }
    last[0] = targetValue
    return ConstantState(targetValue)
}

// ----- infinite transitions

open class InfiniteTransition(@JvmField val label: String)

/** An infinite transition's value: its end value, targetValue. */
fun InfiniteTransition.animateFloat(initialValue: Float, targetValue: Float, animationSpec: InfiniteRepeatableSpec<Float>?, label: String = "FloatAnimation"): State<Float> =
    g0.J_2<Float>(targetValue)

fun <T> InfiniteTransition.animateValue(initialValue: T, targetValue: T, typeConverter: Any?, animationSpec: Any?, label: String = "ValueAnimation"): State<T> =
    g0.J_2<T>(targetValue)

fun rememberInfiniteTransition(label: String = "InfiniteTransition"): InfiniteTransition = remember { g0.M_2(label) }

/** An infinite transition's animated value: a state holding its (end) value. */
open class TransitionAnimationState<T>(value: T) : app.runtime.ValueHolderState<T> {
    @JvmField val d = mutableStateOf(value)
    override val value: T get() = d.value
}
