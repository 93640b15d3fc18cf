/*
 * Acts as a one-argument function that rebuilds a TreeBook record by copy, with kind choosing the
 * shape: kind 0 reads the input as a State and the payload as a Tree.Handover, and any other kind
 * reads them as an Entry and raw bytes. Each new timestamp is the current time plus offsetMillis.
 */
package app.sync

import im.amika.core.Chain
import im.amika.core.Tree
import im.amika.core.TreeBook

internal class StateUpdater2(val payload: Any, val tracker: TreeSync2, val offsetMillis: Long, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? { when (kind) {
        0 -> { val s = o as TreeBook.State; val d = this.payload as Tree.Handover
            val handed = TreeBook.Handed(Chain.hex(d.node), Chain.hex(d.seed))
            return s.copy(s.component1(), s.component2(), s.component3(), System.currentTimeMillis() + this.offsetMillis, s.component5(), s.component6(), s.component7(), handed, s.component9(), s.component10(), s.component11())
        }
        else -> { val e = o as TreeBook.Entry; val ckid = Chain.hex(this.payload as ByteArray)
            return e.copy(e.component1(), e.component2(), e.component3(), ckid, System.currentTimeMillis() + this.offsetMillis, e.component6(), e.component7(), e.component8(), e.component9(), 0, e.component11())
        }
        }
    }
}
