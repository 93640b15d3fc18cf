/*
 * Checks the signed record of an account's nodes and node addresses pinned to a certificate. A
 * Homes record holds an account number, an ordered list of 32-byte node entries and a further
 * number. It is signed, written to JSON with its signature, and parsed back into a record and
 * signature pair. NodePinning is one shared instance: connectable turns an https+pin address into
 * plain https and records its pin by host and port. Later calls to okhttp and secure then pin that
 * host, so registration must come first.
 */
package im.amika.core

import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import java.net.URL
import javax.net.ssl.HttpsURLConnection

/** The account's nodes (J35): the signed homes record, and node addresses pinned to a certificate. */
class HomesTest {
    private fun node(b: Int) = ByteArray(32) { b.toByte() }
    private fun parse(json: String) = Homes.Companion.parse(json)

    @Test
    fun aHomesRecordSurvivesItsJsonVerifiesOnlyAsSignedAndRefusesBadNodeLists() {
        val owner = Keys.INSTANCE.freshSigning()
        val homes = Homes(42, listOf(node(1), node(2)), 1_700_000_000)
        val (parsed, signature) = parse(homes.json(homes.sign(owner.private)))!!
        assertEquals(42L, parsed.uin)
        assertTrue(parsed.verifiedBy(owner.public, signature))
        assertFalse(parsed.verifiedBy(Keys.INSTANCE.freshSigning().public, signature))
        // Swapping the node order changes the signed bytes, so the order is covered by the
        // signature.
        assertFalse(Homes(42, listOf(node(2), node(1)), 1_700_000_000).verifiedBy(owner.public, signature))
        // An all-zero signature is enough here, because parse is only asked to accept or refuse
        // the node list and the account number.
        fun json(uin: Long, nodes: List<ByteArray>) = Homes(uin, nodes, 1).json(ByteArray(64))
        // Exactly MAX_NODES is accepted. One more node, a repeated node, an empty list or account
        // 0 makes parse return null.
        assertNotNull(parse(json(42, (1..Homes.MAX_NODES).map(::node))))
        assertNull(parse(json(42, (1..Homes.MAX_NODES + 1).map(::node))))
        assertNull(parse(json(42, listOf(node(1), node(1)))))
        assertNull(parse(json(42, emptyList())))
        assertNull(parse(json(0, listOf(node(1)))))
    }

    @Test
    fun aPinnedAddressNeedsAHostAndABase64UrlPinAndThenItsHostIsPinned() {
        val pinning = NodePinning.INSTANCE
        val pin = pinning.certPin(byteArrayOf(1, 2, 3))
        // 43 characters is how unpadded base64 writes 32 bytes.
        assertEquals(43, pin.length)
        // The pinned address turns into plain https, losing its query but keeping its port.
        assertEquals("https://pin-a.example:8443", pinning.connectable("https+pin://pin-a.example:8443?v=1&cert=$pin"))
        // A plus sign is not base64url, so this address is refused. So are an empty or missing
        // pin, a missing host and an ftp address, while plain http passes unchanged.
        assertNull(pinning.connectable("https+pin://pin-b.example?cert=ab+c"))
        assertNull(pinning.connectable("https+pin://pin-b.example?cert="))
        assertNull(pinning.connectable("https+pin://pin-b.example"))
        assertNull(pinning.connectable("https+pin://?cert=$pin"))
        assertNull(pinning.connectable("ftp://pin-b.example"))
        assertEquals("http://plain.example", pinning.connectable("http://plain.example"))
        val base = OkHttpClient()
        // Hosts match regardless of case, but the port must match too: the pin for 8443 does not
        // cover 443, and an unpinned host gets the base client back.
        assertNotSame(base, pinning.okhttp(base, "PIN-A.example", 8443))
        assertSame(base, pinning.okhttp(base, "pin-a.example", 443))
        assertSame(base, pinning.okhttp(base, "pin-b.example", 443))
        // A URL without a port is pinned under the pin registered for port 443.
        pinning.connectable("https+pin://pin-c.example:443?cert=$pin")
        val connection = URL("https://pin-c.example/").openConnection() as HttpsURLConnection
        pinning.secure(connection)
        // For a pinned host, secure sets a socket factory other than the default one.
        assertNotSame(HttpsURLConnection.getDefaultSSLSocketFactory(), connection.sslSocketFactory)
    }
}
