// Stand-in for androidx.compose.animation: AnimatedVisibility shows its content while visible (no
// enter or exit is played); AnimatedContent composes the content for its current target state.
// Transitions (fadeIn, fadeOut, slides, togetherWith) are kept as values.
@file:JvmName("AnimatedKt")

package androidx.compose.animation

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.runtime.internal.Composables
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Nodes
import androidx.compose.ui.unit.IntOffset

open class EnterTransition(@JvmField val a: String) {
    operator fun plus(enter: EnterTransition): EnterTransition = f0.H_2(a + "+" + enter.a)
}

open class ExitTransition(@JvmField val a: String) {
    operator fun plus(exit: ExitTransition): ExitTransition = f0.I_2(a + "+" + exit.a)
}

open class ContentTransform(@JvmField val targetContentEnter: EnterTransition, @JvmField val initialContentExit: ExitTransition)

infix fun EnterTransition.togetherWith(exit: ExitTransition): ContentTransform = f0.u_2(this, exit)

fun fadeIn(animationSpec: FiniteAnimationSpec<Float>? = null, initialAlpha: Float = 0f): EnterTransition = f0.H_2("fadeIn")
fun fadeOut(animationSpec: FiniteAnimationSpec<Float>? = null, targetAlpha: Float = 0f): ExitTransition = f0.I_2("fadeOut")
fun slideInVertically(animationSpec: FiniteAnimationSpec<IntOffset>? = null, initialOffsetY: (Int) -> Int = { -it / 2 }): EnterTransition =
    f0.H_2("slideInVertically")
fun slideOutVertically(animationSpec: FiniteAnimationSpec<IntOffset>? = null, targetOffsetY: (Int) -> Int = { -it / 2 }): ExitTransition =
    f0.I_2("slideOutVertically")
fun expandVertically(): EnterTransition = f0.H_2("expandVertically")
fun shrinkVertically(): ExitTransition = f0.I_2("shrinkVertically")
fun scaleIn(): EnterTransition = f0.H_2("scaleIn")
fun scaleOut(): ExitTransition = f0.I_2("scaleOut")

interface AnimatedVisibilityScope
interface AnimatedContentScope : AnimatedVisibilityScope

/** The scope an AnimatedContent's transitionSpec sees: the state it leaves (a) and the one it goes to (c). */
interface AnimatedContentTransitionScope<S> {
    val initialState: S
    val targetState: S
}

/** Shown while visible, in the order shown; no enter or exit is played. */
fun animatedVisibility(visible: Boolean, modifier: Modifier, content: Any?) {
    if (visible) Nodes.node("animatedVisibility", content?.javaClass ?: "av", modifier) { Composables.call(content, f0.r_2.INSTANCE) }
}

fun AnimatedVisibility(
    visible: Boolean,
    modifier: Modifier = Modifier,
    enter: EnterTransition? = null,
    exit: ExitTransition? = null,
    label: String = "AnimatedVisibility",
    content: AnimatedVisibilityScope.() -> Unit,
) = animatedVisibility(visible, modifier, content)

/** Composes content for the current target state, keyed by it. */
fun <S> animatedContent(targetState: S, modifier: Modifier, contentKey: ((S) -> Any?)?, content: Any?) {
    Nodes.node("animatedContent", content?.javaClass ?: "ac", modifier) {
        val c = androidx.compose.runtime.Composer.getCurrent()
        c.startMovableGroup(-2, contentKey?.invoke(targetState) ?: targetState)
        Composables.call(content, f0.i_2.INSTANCE, targetState)
        c.endGroup()
    }
}

fun <S> AnimatedContent(
    targetState: S,
    modifier: Modifier = Modifier,
    transitionSpec: (AnimatedContentTransitionScope<S>.() -> ContentTransform)? = null,
    contentAlignment: Alignment = Alignment.TopStart,
    label: String = "AnimatedContent",
    contentKey: (targetState: S) -> Any? = { it },
    content: AnimatedContentScope.(targetState: S) -> Unit,
) = animatedContent(targetState, modifier, contentKey, content)
