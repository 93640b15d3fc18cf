// Stand-in for androidx.compose.foundation.interaction: a source of press and drag interactions.
// Nothing is pressed on a screen that is not drawn, so no interaction is ever emitted.
@file:JvmName("InteractionSourceKt")

package androidx.compose.foundation.interaction

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

interface Interaction

interface InteractionSource {
    val interactions: Flow<Interaction>
}

interface MutableInteractionSource : InteractionSource {
    suspend fun emit(interaction: Interaction)
    fun tryEmit(interaction: Interaction): Boolean
}

open class MutableInteractionSourceImpl : MutableInteractionSource {
    override val interactions = MutableSharedFlow<Interaction>(extraBufferCapacity = 16)
    override suspend fun emit(interaction: Interaction) = interactions.emit(interaction)
    override fun tryEmit(interaction: Interaction): Boolean = interactions.tryEmit(interaction)
}

fun MutableInteractionSource(): MutableInteractionSource = l0.k_2()

object PressInteraction {
    open class Press(@JvmField val pressPosition: androidx.compose.ui.geometry.Offset) : Interaction
    open class Release(@JvmField val press: Press) : Interaction
    open class Cancel(@JvmField val press: Press) : Interaction
}
