package app.ui

import ui.scroll.d

private class ItemCollector(private val host: a1.h_2) {
    suspend fun run(item: n1.C_2) {
        // The bound reference ties the callback to this host instance.
        item.d(null, null, host::a)
    }
}
