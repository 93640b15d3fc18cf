package app.sync

import im.amika.core.ChainProof
import java.util.concurrent.Callable

/**
 * Checks a contact's identity key against the chain: true when the chain proves the key as the
 * contact's, false when the chain names another key or no such contact, null when no answer
 * could be had or verified.
 */
class CheckTask(private val sync: ChatSync, private val uin: Int, private val key: ByteArray) : Callable<Boolean?> {
    override fun call(): Boolean? {
        val answer = sync.getChainProof(uin) ?: return null
        return when (val verdict = sync.verifyChain(answer, uin)) {
            is ChainProof.Verdict.Proven -> verdict.leaf.owner.contentEquals(key)
            is ChainProof.Verdict.Absent -> false
            else -> null
        }
    }
}

/** One remembered identity check: the key checked, when, and the answer. */
class CheckEntry(val data: ByteArray, val at: Long, val result: Boolean?)
