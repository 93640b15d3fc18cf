// Stand-in: androidx.compose.material3.SnackbarData under its short name: a() is dismiss(), which
// takes the message down from its host.
package G0

class q3_2(private val host: t3_2, @JvmField val message: String) {
    fun a() {
        if (host.b.value === this) host.b.value = null
    }
}
