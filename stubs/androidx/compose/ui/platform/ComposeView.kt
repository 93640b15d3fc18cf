// Stand-in for androidx.compose.ui.platform.ComposeView: an Android view that runs a root
// composable. The composition starts when the view is attached to a window (or at setContent when
// it already is) and is disposed when the view is detached. It draws nothing: ComposeHost shows
// what it composes.
package androidx.compose.ui.platform

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.ProvidedValue

open class ComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    private var content: Any? = null
    private var composition: Composition? = null
    private var parentContext: CompositionContext? = null

    /** content is a Kotlin () -> Unit, or the Java face's composable lambda (R0.a_2). */
    fun setContent(content: () -> Unit) {
        this.content = content
        if (isAttachedToWindow) createComposition()
    }

    fun setParentCompositionContext(parent: CompositionContext?) {
        parentContext = parent
    }

    val hasComposition: Boolean get() = composition != null

    /** The composition this view runs (null before it is attached). */
    fun getComposition(): Composition? = composition

    fun createComposition() {
        val c = content ?: return
        val comp = composition ?: Composition(rootLocals(this)).also { composition = it }
        comp.setContent(c)
    }

    fun disposeComposition() {
        composition?.dispose()
        composition = null
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        createComposition()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        disposeComposition()
    }

    companion object {
        /** What a root composition provides: the Android context, its configuration, the view, density, focus, clipboard and keyboard. */
        @JvmStatic
        fun rootLocals(view: android.view.View): Array<ProvidedValue<*>> {
            val ctx = view.context
            val metrics = ctx.resources.displayMetrics
            return arrayOf(
                AndroidCompositionLocals_androidKt.b.c(ctx),
                AndroidCompositionLocals_androidKt.a.c(ctx.resources.configuration),
                AndroidCompositionLocals_androidKt.f.c(view),
                u1.g0_2.f.c(O1.c_2(metrics.density, ctx.resources.configuration.fontScale)),
                u1.g0_2.g.c(app.focus.FocusControl.plain()),
                u1.g0_2.d.c(u1.g_2(ctx)),
                u1.g0_2.k.c(u1.h0_2(view)),
            )
        }
    }
}
