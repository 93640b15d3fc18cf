package app.sync

import im.amika.core.Chain
import im.amika.core.PassBook
import im.amika.core.Tree
import im.amika.core.TreeBook

/**
 * Mode picks the transform. Modes 0 and 1 expect TreeBook.State, and the others expect a
 * ByteArray. Any other state type throws ClassCastException.
 */
class ChainMapper(
    val value: ByteArray,
    val mode: Int,
) : Function1<Any, Any?> {
    override fun invoke(state: Any): Any? =
        when (mode) {
            // New chain and size; clears the 4th and 8th fields and the 10th flag, keeps the rest.
            0 -> (state as TreeBook.State).copy(
                Chain.hex(value),
                0L,
                state.component3(),
                null,
                state.component5(),
                state.component6(),
                state.component7(),
                null,
                state.component9(),
                false,
            )
            // New chain and size; the entry gets the 6th field set and the 2nd, 4th and 10th reset.
            1 -> (state as TreeBook.State).let { current ->
                val entry = current.entry
                // A null entry stays null. Only the chain and size change then.
                current.copy(
                    Chain.hex(value),
                    0L,
                    current.component3(),
                    current.component4(),
                    current.component5(),
                    entry?.copy(
                        entry.component1(),
                        null,
                        entry.component3(),
                        null,
                        entry.component5(),
                        true,
                        entry.component7(),
                        entry.component8(),
                        entry.component9(),
                        0,
                    ),
                )
            }
            // Mode 2 opens a handover. Every other mode checks the value against the announced
            // key.
            2 -> Tree.openHandover(state as ByteArray, value)
            else -> PassBook.matchesAnnouncedKey(value, state as ByteArray)
        }
}
