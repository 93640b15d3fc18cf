// Stand-in for activity-compose's BackHandler: while enabled, a back press (ComposeHost.back()) runs
// onBack; the one composed last wins, as the dispatcher's newest callback does.
@file:JvmName("BackHandlerKt")

package androidx.activity.compose

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Nodes

@JvmOverloads
fun BackHandler(enabled: Boolean = true, onBack: () -> Unit) {
    val n = Nodes.leaf("back", Modifier)
    n.onBack = if (enabled) onBack else null
}

/** The Java face: BackHandler(enabled, onBack, composer, changed, defaults) (bit 0: enabled defaulted). */
fun backHandler(enabled: Boolean, onBack: kotlin.jvm.functions.Function0<*>, composer: Composer?, changed: Int, defaults: Int) {
    BackHandler(if (defaults and 1 != 0) true else enabled) { onBack.invoke() }
}
