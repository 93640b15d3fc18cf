/*
 * Runs one background job chosen by kind: kind 0 hands the payload to its sync tick, kind 1 runs a
 * guarded tree round over pending invites, and any other kind decodes the payload bytes through
 * the bitmap cache. The kind 1 round first checks profile flags and three time gaps, then takes
 * the busy flag, loads keys, builds an optional anchor and steps the invites in order. However
 * that round ends after taking the flag, its finally block releases the flag and re-applies the
 * chat's tree state.
 */
package app.sync

import app.tree.NodeAnchor
import app.ui.BitmapCache
import im.amika.core.Chain
import im.amika.core.Tree
import im.amika.core.TreeBook

/**
 * Фоновые шаги Дерева (виды 0 и 1) и загрузка через [BitmapCache] (вид 2);
 * ветка выбирается по [kind].
 */
class TreeSync(
    val kind: Int, val payload: Any?, var label: Int,
) {
    /**
     * Kinds 0 and 1 yield Unit; the last branch yields whatever loadSampled returns.
     */
    suspend fun run(): Any? = when (kind) {
        0 -> {
            (payload as TreeSync2).syncTick()
            Unit
        }
        1 -> {
            val s = payload as TreeSync2
            run sticker@{
                val content = s.host.chat.profile
                val c = s.host.chat
                if (c.book == null || c.identityKey == null || content == null) return@sticker
                if (!content.optBoolean("nameless")) return@sticker
                // The round is postponed if any gap is too short: less than interval since the
                // last run, less than interval capped at 120000 ms since the last try, or less
                // than 60000 ms since the last step. With interval 300000 and the last try 100000
                // ms ago, the cap gives 120000, so it postpones.
                if (System.currentTimeMillis() - s.lastRunAt < s.interval ||
                    System.currentTimeMillis() - s.lastTryAt < minOf(s.interval, 120000L) ||
                    System.currentTimeMillis() - s.lastStepAt < 60000L)
                {
                    val g = TreeBook.Rules.anonGap(false)
                    s.reschedule(g, g)
                    return@sticker
                }
                // Only one round runs at a time; a caller that finds busy already set returns
                // before the try, so its finally never runs and the state is left alone.
                if (!s.busy.compareAndSet(false, true)) return@sticker
                try {
                    val keys = s.loadKeys(true) ?: return@sticker
                    if (s.keysBlocked(keys) || s.profileBlocked(keys, content)) return@sticker
                    if (s.isPaused() || s.isBlocked()) return@sticker
                    val seed = s.host.chat.identityKey
                    // The anchor exists only when an identity key is present, the node is not
                    // lost, and both turn and node hex are set; otherwise every step gets null.
                    val ex = if (seed != null) {
                        val st = s.treeState()
                        if (!st.nodeLost) {
                            val t = st.turn
                            if (t != null) {
                                val h = st.node
                                if (h != null)
                                    NodeAnchor(Tree.nodeSeed(seed, t), Chain.unhex(h))
                                else null
                            } else null
                        } else null
                    } else null
                    // Invites are stepped in list order; a step returning true ends the round
                    // before finishRound, so the round only finishes when every step returns
                    // false.
                    for (inv in s.treeState().invites) {
                        val result = runCatching { s.stepInvite(inv.vouchId, keys, ex, content) }
                        result.exceptionOrNull()?.let { e ->
                            s.host.log("шаг дерева упал: ${e.javaClass.simpleName}")
                        }
                        // Упавший шаг тоже останавливает обход, без завершения круга.
                        if (result.getOrDefault(true)) return@sticker
                    }
                    s.finishRound(keys)
                } catch (e: Throwable) {
                    s.host.log("дерево (анонимно): ${e.javaClass.simpleName}")
                } finally {
                    // Reached on success, early return and exception alike: the flag is released,
                    // then the current tree, possibly null, is applied before afterRound.
                    s.busy.set(false)
                    val t = s.host.chat.book?.tree
                    s.applyState(t)
                    s.afterRound()
                }
            }
        }
        else -> {
            val bytes = payload as ByteArray
            // The cache key is a fixed prefix plus the byte length, e.g. 2048 bytes gives
            // face:2048.
            BitmapCache.loadSampled("face:" + bytes.size, label, bytes)
        }
    }
}
