// Stand-in for androidx.compose.runtime's Composables.kt and Remember.kt, for Kotlin without the
// Compose compiler plugin: a @Composable function is a plain function, and the one composer that is
// composing is reached through currentComposer. remember keeps its value in a group keyed by the
// calculation's class (its call site), so a Kotlin composable's remembered values keep their place
// when its branches change between passes.
@file:JvmName("ComposablesKt")

package androidx.compose.runtime

@Retention(AnnotationRetention.BINARY)
@Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.TYPE,
    AnnotationTarget.TYPE_PARAMETER,
    AnnotationTarget.PROPERTY_GETTER,
)
annotation class Composable

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER)
annotation class ReadOnlyComposable

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER)
annotation class NonRestartableComposable

@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY, AnnotationTarget.PROPERTY_GETTER)
@Retention(AnnotationRetention.BINARY)
annotation class Stable

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class Immutable

/** The composer composing now, under every name the code gives it. */
val currentComposer: ComposerImpl
    get() = Composer.getCurrent() as ComposerImpl

val currentCompositeKeyHash: Int
    get() = Composer.getCurrent().compoundKeyHash

@PublishedApi
internal fun <T> rememberIn(groupKey: Any, keys: Array<out Any?>, calculation: () -> T): T {
    val c = Composer.getCurrent()
    c.startGroup(groupKey, false)
    var invalid = false
    for (k in keys) invalid = c.changed(k) or invalid
    var v = c.rememberedValue()
    if (invalid || v === Composer.Empty) {
        v = calculation()
        c.updateRememberedValue(v)
    }
    c.endGroup()
    @Suppress("UNCHECKED_CAST")
    return v as T
}

private val NO_KEYS = arrayOf<Any?>()

fun <T> remember(calculation: () -> T): T = rememberIn(calculation.javaClass, NO_KEYS, calculation)

fun <T> remember(key1: Any?, calculation: () -> T): T = rememberIn(calculation.javaClass, arrayOf(key1), calculation)

fun <T> remember(key1: Any?, key2: Any?, calculation: () -> T): T =
    rememberIn(calculation.javaClass, arrayOf(key1, key2), calculation)

fun <T> remember(key1: Any?, key2: Any?, key3: Any?, calculation: () -> T): T =
    rememberIn(calculation.javaClass, arrayOf(key1, key2, key3), calculation)

fun <T> remember(vararg keys: Any?, calculation: () -> T): T = rememberIn(calculation.javaClass, keys, calculation)

/** Runs block in a group identified by keys, so what it remembers follows the keys. */
fun <T> key(vararg keys: Any?, block: () -> T): T {
    val c = Composer.getCurrent()
    c.startGroup(KeyGroup(block.javaClass, keys.toList()), false)
    try {
        return block()
    } finally {
        c.endGroup()
    }
}

private data class KeyGroup(val site: Class<*>, val keys: List<Any?>)

/** Runs content in a group of its own (the Java face's restart/replace groups for a Kotlin lambda). */
fun <T> composeGroup(key: Any, content: () -> T): T {
    val c = Composer.getCurrent()
    c.startGroup(key, false)
    try {
        return content()
    } finally {
        c.endGroup()
    }
}
