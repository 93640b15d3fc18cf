package app.sync

import org.json.JSONObject

/** Told of each chain state the tree sync stores. */
fun interface ChainStateListener {
    fun onChainState(state: JSONObject)
}
