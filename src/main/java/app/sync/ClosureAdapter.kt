/*
 * One callable stands in for many small closures. Kind picks the behavior, and target holds the
 * single captured value, which each call casts to the type that kind expects. A mismatch between
 * kind and target, or between kind and argument, fails with a ClassCastException inside invoke,
 * not at construction. Results range from Boolean predicates to mapped values, disposables and
 * Unit.
 */
package app.sync

import android.app.Activity
import android.content.SharedPreferences
import android.graphics.drawable.AnimatedImageDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.IntOffset
import app.blocks.BlockItemContent
import app.effect.DisposeHandle
import app.ui.AppColors
import app.ui.ComposableSingletons3
import app.ui.InsetsRestoreDisposable
import app.ui.ListItemAccessor
import app.ui.PagedListController
import app.ui.PdfPageRenderer
import app.ui.SwipeState
import app.ui.drawGlow
import im.amika.core.EmojiBoard
import im.amika.core.Envelope
import im.amika.core.Office
import im.amika.core.Store
import im.amika.core.TreeBook
import im.amika.core.TreeKeys
import java.util.LinkedHashMap
import org.json.JSONObject

class ClosureAdapter(val kind: Int, val target: Any?) : m4.c_2 {

    // Filter for hosts; the store is taken but not kept.
    constructor(hosts: Set<*>, repo: ChatStore) : this(4, hosts)

    override fun invoke(p1: Any?): Any? =
        when (kind) {
            // Kinds 0 to 2 are match predicates: true when the argument's key or id equals the
            // captured one's.
            0 -> (p1 as KeyedItem).key == (target as KeyedItem).key
            1 -> (p1 as Store.Planned).id == (target as Store.Planned).id
            2 -> ((p1 as Triple<*, *, *>).second as Envelope.Called).id == (target as Envelope.Called).id
            // True whenever the string is a key of the map, whatever value it maps to.
            3 -> (target as LinkedHashMap<*, *>).containsKey(p1 as String)
            4 -> {
                val pair = p1 as Pair<*, *>
                // getString throws when the JSON object has no url entry.
                val url = (pair.first as JSONObject).getString("url")
                ChatStore.hostOf(url) in (target as Set<*>)
            }
            // Sets the entry's redeem epoch one past the keys' epoch, so epoch 4 gives 5.
            5 -> (p1 as TreeBook.Entry).copy(redeemEpoch = (target as TreeKeys).epoch + 1L)
            6 -> {
                // -1 is the default for a missing key, so a missing or negative stored value
                // yields null.
                val l = (target as SharedPreferences).getLong(p1 as String, -1L)
                if (l < 0) null else l
            }
            7 -> {
                val s = (target as g0.e_2).d() as Offset
                // toInt truncates toward zero, so an offset of (3.7, -2.4) becomes (3, -2).
                IntOffset(s.x.toInt(), s.y.toInt())
            }
            8 -> DisposeHandle(4, target as PdfPageRenderer)
            9 -> {
                val scope = p1 as LazyListScope
                val blocks = (target as Office.Word).blocks
                val size = blocks.size
                // No explicit key is given, so items are identified by position; one fixed item
                // follows them.
                scope.items(
                    size,
                    null,
                    ListItemAccessor(6, blocks),
                    R0.a_2(-632812321, BlockItemContent(1, blocks), true) as LazyItemScope.(Int) -> Unit,
                )
                scope.item(content = ComposableSingletons3.lambda1341353513 as LazyItemScope.() -> Unit)
                Unit
            }
            10 -> {
                val i = p1 as Int
                val s = target as EmojiBoard.Section
                // Builds a key such as a-x from section key a and the emoji x at index i.
                s.key + "-" + s.emojis[i]
            }
            11 -> {
                val i = p1 as Int
                (target as PagedListController).entries[i].key
            }
            12 -> {
                val i = p1 as Int
                ((target as List<*>)[i] as Store.Talk).uin
            }
            13 -> {
                // Dragging runs opposite to the reported delta, so 12f becomes drag(-12f).
                val delta = -(p1 as Float)
                (target as SwipeState).drag(delta)
                Unit
            }
            14 -> {
                // Only true calls d() on the pending job, and a null job is skipped.
                if (p1 as Boolean) {
                    (target as PasscodeController).pendingJob?.d()
                }
                Unit
            }
            15 -> {
                (target as () -> Any?)()
                Unit
            }
            16 -> {
                drawGlow(p1 as DrawScope, (target as AppColors).accent, 0.26f)
                Unit
            }
            17 -> {
                val view = p1 as ImageView
                val drawable = target as Drawable
                // The identity check stops the same drawable from being set again and an animated
                // one from restarting.
                if (view.drawable !== drawable) {
                    view.setImageDrawable(drawable)
                    (drawable as? AnimatedImageDrawable)?.start()
                }
                Unit
            }
            else -> {
                val view = target as View
                val window = (view.context as Activity).window
                val controller = R3.p_2(window, view)
                // The value read here before D(false) goes into the returned disposable along with
                // the controller.
                val wasLight = (controller.b as N4.d_2).r()
                controller.D(false)
                InsetsRestoreDisposable(controller, wasLight)
            }
        }
}
