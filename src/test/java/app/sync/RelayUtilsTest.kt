/*
 * Builds node records signed with fresh keys and feeds them to RelayUtils. mergeNodes must store
 * verified records newest first and ignore forged, malformed, older or equally old ones. It must
 * also remember, per node key, only some capability names, adding them up across merges. canWake
 * must accept only a record that lists wake, verifies, and carries an authorization signed by the
 * founder key held in the trust.
 */
package app.sync

import android.content.Context
import im.amika.core.Chain
import im.amika.core.ChainProof
import im.amika.core.Keys
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The nodes this device knows (J35): which signed node records it keeps, which it lets go, and which may wake it. */
@RunWith(RobolectricTestRunner::class)
class RelayUtilsTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val keys = Keys.INSTANCE
    private val founder = keys.freshSigning()
    private val a = keys.freshSigning()
    private val b = keys.freshSigning()

    /**
     * Signs the bytes of a NodeRecord built from the same fields, so any field changed on the JSON
     * afterwards no longer matches the signature.
     */
    private fun node(pair: Keys.Pair, name: String, issuedAt: Long, caps: List<String> = listOf("relay")): JSONObject {
        val url = "https://$name.example"
        val record = ChainProof.NodeRecord(pair.public, name, url, caps, issuedAt)
        return JSONObject().put("key", Chain.hex(pair.public)).put("name", name).put("url", url)
            .put("capabilities", JSONArray(caps)).put("issued_at", issuedAt)
            .put("signature", Chain.hex(keys.sign(pair.private, record.getBytes())))
    }

    private fun stored(store: SecureStore): List<String> =
        JSONArray(store.getNodes()!!).let { arr -> (0 until arr.length()).map { arr.getJSONObject(it).getString("name") } }

    @Test
    fun keepsVerifiedRecordsNewestFirstAndReplacesOneOnlyByANewerRecord() {
        val store = SecureStore(context)
        RelayUtils.mergeNodes(store, JSONArray().put(node(a, "a1", 10, listOf("relay", "sealed1", "wake"))).put(node(b, "b1", 20)))
        assertEquals(listOf("b1", "a1"), stored(store))
        // A forged record, a key of other than 64 digits, an older and an equally old record change nothing.
        val forged = node(a, "a9", 99).put("name", "evil")
        val longKey = node(a, "a8", 99).put("key", Chain.hex(a.public) + "0")
        // a0, issued at 5, is older than a1 at 10, and b2 at 20 ties b1, so neither replaces its
        // entry.
        RelayUtils.mergeNodes(store, JSONArray().put(forged).put(longKey).put(node(a, "a0", 5)).put(node(b, "b2", 20)))
        assertEquals(listOf("b1", "a1"), stored(store))
        RelayUtils.mergeNodes(store, JSONArray().put(node(a, "a2", 30, listOf("pass1"))))
        // a2, issued at 30, replaces a1 and sorts ahead of b1 at 20.
        assertEquals(listOf("a2", "b1"), stored(store))
        // Of the features, only the protected ones are remembered per node, and they add up.
        val able = JSONObject(String(store.getEnc("nodes.able")!!))
        // sealed1 comes from a1's list and pass1 from a2's; relay and wake are dropped, and b,
        // which lists only relay, gets no entry.
        assertEquals(listOf("sealed1", "pass1"), able.getJSONArray(Chain.hex(a.public)).let { f -> (0 until f.length()).map { f.getString(it) } })
        assertFalse(able.has(Chain.hex(b.public)))
    }

    @Test
    fun onlyAVerifiedNodeListingWakeWithTheFoundersAuthorizationMayWake() {
        val trust = ChainProof.Trust(ByteArray(32), 1L, founder.public)
        fun authorized(n: JSONObject, by: Keys.Pair = founder) = n.put("authorization",
            Chain.hex(Chain.authorizeNode(1L, 0, 1, a.public, listOf("wake")).apply { sign(by.private) }.encoded))
        assertTrue(RelayUtils.canWake(trust, authorized(node(a, "a", 1, listOf("wake")))))
        assertFalse(RelayUtils.canWake(trust, authorized(node(a, "a", 1, listOf("relay")))))
        assertFalse(RelayUtils.canWake(trust, node(a, "a", 1, listOf("wake"))))
        // Signed by b instead of the founder, the authorization does not match the trust's founder
        // key.
        assertFalse(RelayUtils.canWake(trust, authorized(node(a, "a", 1, listOf("wake")), by = b)))
        // Changing issued_at after signing breaks the node signature, so even a founder-authorized
        // record is refused.
        assertFalse(RelayUtils.canWake(trust, authorized(node(a, "a", 1, listOf("wake"))).put("issued_at", 2)))
    }
}
