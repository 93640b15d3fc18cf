// Stand-in for androidx.compose.ui.viewinterop.AndroidView: the Android view the factory makes is
// made once (kept while this place stays composed), added to the ComposeView hosting the
// composition so it is attached, and updated on every pass; when the place leaves, the view is
// removed and released. Its node is labelled by the view's class.
@file:JvmName("AndroidViewKt")

package androidx.compose.ui.viewinterop

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RememberObserver
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Nodes
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt

class ViewHolder(@JvmField val view: View, @JvmField val host: View?) : RememberObserver {
    @JvmField var onRelease: ((View) -> Unit)? = null

    override fun onRemembered() {
        if (host is ViewGroup && view.parent == null) host.addView(view)
    }

    override fun onForgotten() {
        (view.parent as? ViewGroup)?.removeView(view)
        onRelease?.invoke(view)
    }
}

/** AndroidView in either face. */
fun androidView(factory: Any?, modifier: Modifier, update: Any?, onRelease: Any?) {
    val c = Composer.getCurrent()
    Nodes.node("view", factory?.javaClass ?: "view", modifier) { n ->
        var holder = c.rememberedValue()
        if (holder !is ViewHolder) {
            val context = c.consume(AndroidCompositionLocals_androidKt.b) as Context
            @Suppress("UNCHECKED_CAST")
            val view = (factory as (Context) -> Any?).invoke(context) as View
            holder = ViewHolder(view, c.consume(AndroidCompositionLocals_androidKt.f) as View)
            c.updateRememberedValue(holder)
        }
        @Suppress("UNCHECKED_CAST")
        holder.onRelease = onRelease as? (View) -> Unit
        n.description = holder.view.javaClass.simpleName
        @Suppress("UNCHECKED_CAST")
        (update as? (Any?) -> Any?)?.invoke(holder.view)
    }
}

fun <T : View> AndroidView(factory: (Context) -> T, modifier: Modifier = Modifier, update: (T) -> Unit = {}) =
    androidView(factory, modifier, update, null)

fun <T : View> AndroidView(
    factory: (Context) -> T,
    modifier: Modifier = Modifier,
    onReset: ((T) -> Unit)? = null,
    onRelease: (T) -> Unit = {},
    update: (T) -> Unit = {},
) = androidView(factory, modifier, update, onRelease)
