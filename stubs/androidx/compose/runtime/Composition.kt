// Stand-in for androidx.compose.runtime.Composition / Recomposer: one root content and the one
// composer that runs it. A pass runs the root in full; a write to a state that the last pass read
// asks for another pass of the root, posted on the main looper (once, however many writes come).
package androidx.compose.runtime

import android.os.Looper
import java.util.Collections
import java.util.IdentityHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

interface RecomposeScope {
    fun invalidate()
}

abstract class CompositionContext

open class Composition(
    /** The values the root provides (the Android context, view, density...). */
    @JvmField var rootLocals: Array<ProvidedValue<*>> = arrayOf(),
) : CompositionContext(), RecomposeScope {
    private val scope = CoroutineScope(SupervisorJob() + compositionEffectContext())
    val effectContext: CoroutineContext get() = scope.coroutineContext

    @JvmField
    val composer: ComposerImpl = ComposerImpl(this)
    private var content: Any? = null
    private val scheduled = AtomicBoolean(false)
    private val dirty = AtomicBoolean(false)

    @Volatile
    var isDisposed: Boolean = false
        private set

    @Volatile
    private var reads: MutableSet<Any> = newReadSet()
    private var passReads: MutableSet<Any>? = null
    private var composing = false
    private var thread: Thread? = null

    /** How many passes have run (a run can wait for the next one). */
    @Volatile
    var passCount: Int = 0
        private set

    /** content is the Java face's (composer, changed) function or a Kotlin Function0. */
    fun setContent(content: Any?) {
        check(!isDisposed) { "The composition is disposed" }
        this.content = content
        all.addIfAbsent(this)
        recompose()
    }

    /** Runs one pass now (on the main thread). */
    fun recompose() {
        if (isDisposed || content == null) return
        if (composing) {
            dirty.set(true)
            return
        }
        dirty.set(false)
        val reading = newReadSet()
        passReads = reading
        composing = true
        thread = Thread.currentThread()
        try {
            composer.locals = CompositionLocalMapImpl.EMPTY.plus(rootLocals)
            composer.runPass(content)
        } finally {
            composing = false
            thread = null
            passReads = null
            reads = reading
            passCount++
        }
        if (dirty.getAndSet(false)) invalidate()
    }

    /** Asks for a pass of the root on the main looper. */
    override fun invalidate() {
        if (isDisposed) return
        if (composing && Thread.currentThread() === thread) {
            dirty.set(true)
            return
        }
        if (scheduled.compareAndSet(false, true)) {
            MainLooperDispatcher.handler.post {
                scheduled.set(false)
                recompose()
            }
        }
    }

    val hasPendingPass: Boolean get() = scheduled.get() || dirty.get()

    fun dispose() {
        if (isDisposed) return
        isDisposed = true
        all.remove(this)
        composer.disposeAll()
        scope.cancel()
    }

    private fun noteRead(state: Any) {
        if (composing && Thread.currentThread() === thread) passReads?.add(state)
    }

    private fun noteWrite(state: Any) {
        if (reads.contains(state) || (composing && passReads?.contains(state) == true)) invalidate()
    }

    companion object {
        private val all = CopyOnWriteArrayList<Composition>()

        private fun newReadSet(): MutableSet<Any> = Collections.synchronizedSet(Collections.newSetFromMap(IdentityHashMap()))

        /** The compositions alive now, oldest first. */
        @JvmStatic
        fun active(): List<Composition> = ArrayList(all)

        @JvmStatic
        fun recordRead(state: Any) {
            val c = Composer.currentOrNull() ?: return
            c.composition.noteRead(state)
        }

        @JvmStatic
        fun recordWrite(state: Any) {
            for (c in all) c.noteWrite(state)
        }

        @JvmStatic
        fun isMainThread(): Boolean = Looper.myLooper() == Looper.getMainLooper()
    }
}
