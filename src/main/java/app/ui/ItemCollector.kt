package app.ui

import j0.p1_2

private class ItemCollector(private val host: a1.h_2) {
    suspend fun run(item: n1.C_2) {
        // The callback is tied to this host instance: a tap clears its focus.
        p1_2.d(item, null, null) { a1.h_2.a(host) }
    }
}
