/*
 * Tests Known, which weighs the keys arriving for a contact against those held in a Known.Keys
 * record. One check overload returns a Verdict for a pair of keys. Another check returns a Check
 * saying whether a check made at a given moment still holds for the keys known now. chain returns
 * a Chain outcome built from the known record, two keys, a moment and a last key.
 */
package im.amika.core

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test

/** A contact's keys (J30 and key changes): how arriving keys compare with the remembered ones. */
class KnownTest {
    /**
     * One-byte keys; copyOf later gives arrays with equal contents but different identity.
     */
    private val a = byteArrayOf(1); private val b = byteArrayOf(2); private val x = byteArrayOf(9)

    @Test
    fun arrivingKeysAreJudgedFirstSameOrChangedBeforeBeingRemembered() {
        val known = Known.Keys()
        // An empty record makes the first pair First, and copies then give Same, so keys are
        // compared by their bytes, not by which array holds them.
        assertEquals(Known.Verdict.First, Known.check(known, a, x))
        assertEquals(Known.Verdict.Same, Known.check(known, a.copyOf(), x.copyOf()))
        // A difference in either key, second here and first on the next line, is Changed.
        assertEquals(Known.Verdict.Changed, Known.check(known, a, b))
        assertEquals(Known.Verdict.Changed, Known.check(known, x, b))
        // An absent key judges nothing and erases nothing.
        assertEquals(Known.Verdict.Same, Known.check(known, null, b))
        // After the null call the record's signing key still equals x.
        assertArrayEquals(x, known.signing)
    }

    @Test
    fun aCheckOrChainHoldsOnlyForTheKeysKnownNow() {
        val known = Known.Keys(a, x)
        // Moment 0 or a null key gives Never, the matching key gives Passed with its moment, and
        // another key gives Stale with it.
        assertEquals(Known.Check.Never, Known.check(known, a, 0L))
        assertEquals(Known.Check.Never, Known.check(known, null, 5L))
        assertEquals(Known.Check.Passed(5L), Known.check(known, a.copyOf(), 5L))
        assertEquals(Known.Check.Stale(5L), Known.check(known, b, 5L))
        // An empty record is Unknown, and two equal keys are Mismatch. Confirmed needs different
        // keys, a nonzero moment and a last key equal to the known one; otherwise the result is
        // Unknown.
        assertEquals(Known.Chain.Unknown, Known.chain(Known.Keys(), a, a, 5L, x))
        assertEquals(Known.Chain.Mismatch, Known.chain(known, a, a.copyOf(), 5L, x))
        assertEquals(Known.Chain.Confirmed, Known.chain(known, a.copyOf(), b, 5L, x.copyOf()))
        assertEquals(Known.Chain.Unknown, Known.chain(known, a, b, 0L, x))
        assertEquals(Known.Chain.Unknown, Known.chain(known, a, b, 5L, b))
    }
}
