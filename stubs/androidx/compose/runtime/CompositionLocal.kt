// Stand-in for androidx.compose.runtime.CompositionLocal: values handed down the composition. A
// provider sets them for the content it runs; a read takes the nearest provided value, else the
// default (the root composition provides the Android context, view, configuration and density).
@file:JvmName("CompositionLocalKt")

package androidx.compose.runtime

abstract class CompositionLocal<T> internal constructor(private val defaultFactory: () -> T) {
    internal fun defaultValue(): T = defaultFactory()

    val current: T
        get() = currentComposer.consume(this)
}

open class ProvidableCompositionLocal<T>(defaultFactory: () -> T) : CompositionLocal<T>(defaultFactory) {
    infix fun provides(value: T): ProvidedValue<T> = ProvidedValue(this, value, true)

    infix fun providesDefault(value: T): ProvidedValue<T> = ProvidedValue(this, value, false)
}

/**
 * Static and dynamic locals act the same here; in Compose a changed static value recomposes all
 * provided content, a dynamic one only its readers.
 */
class StaticProvidableCompositionLocal<T>(defaultFactory: () -> T) : ProvidableCompositionLocal<T>(defaultFactory)

class DynamicProvidableCompositionLocal<T>(defaultFactory: () -> T) : ProvidableCompositionLocal<T>(defaultFactory)

open class ProvidedValue<T>(
    val compositionLocal: CompositionLocal<T>,
    val value: T,
    val canOverride: Boolean,
)

/**
 * The policy is ignored, unlike Compose, which uses it to judge whether a newly provided value
 * counts as a change.
 */
fun <T> compositionLocalOf(
    policy: SnapshotMutationPolicy<T> = structuralEqualityPolicy(),
    defaultFactory: () -> T,
): ProvidableCompositionLocal<T> = DynamicProvidableCompositionLocal(defaultFactory)

fun <T> staticCompositionLocalOf(defaultFactory: () -> T): ProvidableCompositionLocal<T> =
    StaticProvidableCompositionLocal(defaultFactory)

fun CompositionLocalProvider(vararg values: ProvidedValue<*>, content: () -> Unit) {
    Composer.getCurrent().provide(arrayOf(*values), Runnable { content() })
}

fun CompositionLocalProvider(value: ProvidedValue<*>, content: () -> Unit) {
    Composer.getCurrent().provide(arrayOf(value), Runnable { content() })
}

/** The values in force at one place of the composition. */
interface CompositionLocalMap {
    operator fun <T> get(key: CompositionLocal<T>): T

    companion object {
        @JvmField
        val Empty: CompositionLocalMap = CompositionLocalMapImpl.EMPTY
    }
}

class CompositionLocalMapImpl private constructor(private val values: Map<CompositionLocal<*>, Any?>) :
    compose.CompositionScope {
    @Suppress("UNCHECKED_CAST")
    override fun <T> get(key: CompositionLocal<T>): T =
        if (values.containsKey(key)) values[key] as T else key.defaultValue()

    fun read(key: CompositionLocal<*>): Any? = get(key)

    fun plus(provided: Array<out ProvidedValue<*>>): CompositionLocalMapImpl {
        val m = LinkedHashMap(values)
        for (p in provided) {
            if (p.canOverride || !m.containsKey(p.compositionLocal)) m[p.compositionLocal] = p.value
        }
        return CompositionLocalMapImpl(m)
    }

    companion object {
        @JvmField
        val EMPTY = CompositionLocalMapImpl(emptyMap())
    }
}
