// Stand-in for androidx.compose.runtime's state (SnapshotState.kt, SnapshotIntState.kt,
// SnapshotFloatState.kt, SnapshotMutationPolicy, DerivedState, SnapshotFlow): plain values, no
// snapshot isolation. A read during a pass is noted by the composition; a write that changes the
// value (by the state's policy) asks each composition that read it for another pass of its root on
// the main looper, and wakes every snapshotFlow.
@file:JvmName("SnapshotStateKt")

package androidx.compose.runtime

import kotlin.reflect.KProperty
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

interface State<out T> {
    val value: T
}

interface MutableState<T> : app.runtime.ValueHolderState<T> {
    override var value: T
    operator fun component1(): T = value
    operator fun component2(): (T) -> Unit = { value = it }
}

interface IntState : State<Int> {
    override val value: Int get() = intValue
    val intValue: Int
}

interface MutableIntState : IntState, MutableState<Int> {
    override var value: Int
        get() = intValue
        set(value) {
            intValue = value
        }
    override var intValue: Int
}

interface LongState : State<Long> {
    override val value: Long get() = longValue
    val longValue: Long
}

interface MutableLongState : LongState, MutableState<Long> {
    override var value: Long
        get() = longValue
        set(value) {
            longValue = value
        }
    override var longValue: Long
}

interface FloatState : State<Float> {
    override val value: Float get() = floatValue
    val floatValue: Float
}

interface MutableFloatState : FloatState, MutableState<Float> {
    override var value: Float
        get() = floatValue
        set(value) {
            floatValue = value
        }
    override var floatValue: Float
}

interface DoubleState : State<Double> {
    override val value: Double get() = doubleValue
    val doubleValue: Double
}

interface MutableDoubleState : DoubleState, MutableState<Double> {
    override var value: Double
        get() = doubleValue
        set(value) {
            doubleValue = value
        }
    override var doubleValue: Double
}

interface SnapshotMutationPolicy<T> {
    fun equivalent(a: T, b: T): Boolean
    fun merge(previous: T, current: T, applied: T): T? = null
}

@Suppress("UNCHECKED_CAST")
fun <T> structuralEqualityPolicy(): SnapshotMutationPolicy<T> = J0.V_2.f as SnapshotMutationPolicy<T>

@Suppress("UNCHECKED_CAST")
fun <T> referentialEqualityPolicy(): SnapshotMutationPolicy<T> = ReferentialEqualityPolicy as SnapshotMutationPolicy<T>

@Suppress("UNCHECKED_CAST")
fun <T> neverEqualPolicy(): SnapshotMutationPolicy<T> = NeverEqualPolicy as SnapshotMutationPolicy<T>

private object ReferentialEqualityPolicy : SnapshotMutationPolicy<Any?> {
    override fun equivalent(a: Any?, b: Any?): Boolean = a === b
}

private object NeverEqualPolicy : SnapshotMutationPolicy<Any?> {
    override fun equivalent(a: Any?, b: Any?): Boolean = false
}

/** Where reads and writes of states are reported. */
object StateObservation {
    private val writeListeners = java.util.concurrent.CopyOnWriteArrayList<() -> Unit>()

    @JvmStatic
    fun read(state: Any) {
        Composition.recordRead(state)
    }

    @JvmStatic
    fun written(state: Any) {
        Composition.recordWrite(state)
        for (l in writeListeners) l()
    }

    @JvmStatic
    fun addWriteListener(l: () -> Unit) {
        writeListeners.add(l)
    }

    @JvmStatic
    fun removeWriteListener(l: () -> Unit) {
        writeListeners.remove(l)
    }
}

/** The one state class behind mutableStateOf under every name the code uses. */
open class SnapshotMutableStateImpl<T>(
    value: T,
    @JvmField val policy: SnapshotMutationPolicy<T>,
) : compose.DoubleState<T> {
    @Volatile
    private var current: T = value

    override var value: T
        get() {
            StateObservation.read(this)
            return current
        }
        set(value) {
            val old = current
            if (!policy.equivalent(old, value)) {
                current = value
                StateObservation.written(this)
            }
        }

    override fun toString(): String = "MutableState(value=$current)"
}

class SnapshotMutableIntStateImpl(value: Int) : compose.DoubleState<Int>, app.runtime.IntValueState {
    @Volatile
    private var current: Int = value

    override var value: Int
        get() = intValue
        set(value) {
            intValue = value
        }

    override var intValue: Int
        get() {
            StateObservation.read(this)
            return current
        }
        set(value) {
            if (current != value) {
                current = value
                StateObservation.written(this)
            }
        }

    override fun toString(): String = "MutableIntState(value=$current)"
}

class SnapshotMutableLongStateImpl(value: Long) : MutableLongState {
    @Volatile
    private var current: Long = value

    override var longValue: Long
        get() {
            StateObservation.read(this)
            return current
        }
        set(value) {
            if (current != value) {
                current = value
                StateObservation.written(this)
            }
        }
}

class SnapshotMutableFloatStateImpl(value: Float) : compose.DoubleState<Float>, compose.MutableFloatState {
    @Volatile
    private var current: Float = value

    override var value: Float
        get() = floatValue
        set(value) {
            floatValue = value
        }

    override var floatValue: Float
        get() {
            StateObservation.read(this)
            return current
        }
        set(value) {
            if (current != value) {
                current = value
                StateObservation.written(this)
            }
        }

    override fun toString(): String = "MutableFloatState(value=$current)"
}

class SnapshotMutableDoubleStateImpl(value: Double) : MutableDoubleState {
    @Volatile
    private var current: Double = value

    override var doubleValue: Double
        get() {
            StateObservation.read(this)
            return current
        }
        set(value) {
            if (current != value) {
                current = value
                StateObservation.written(this)
            }
        }
}

fun <T> mutableStateOf(value: T, policy: SnapshotMutationPolicy<T> = structuralEqualityPolicy()): SnapshotMutableStateImpl<T> =
    SnapshotMutableStateImpl(value, policy)

fun mutableIntStateOf(value: Int): SnapshotMutableIntStateImpl = SnapshotMutableIntStateImpl(value)

fun mutableLongStateOf(value: Long): MutableLongState = SnapshotMutableLongStateImpl(value)

fun mutableFloatStateOf(value: Float): SnapshotMutableFloatStateImpl = SnapshotMutableFloatStateImpl(value)

fun mutableDoubleStateOf(value: Double): MutableDoubleState = SnapshotMutableDoubleStateImpl(value)

inline operator fun <T> State<T>.getValue(thisObj: Any?, property: KProperty<*>): T = value

inline operator fun <T> MutableState<T>.setValue(thisObj: Any?, property: KProperty<*>, value: T) {
    this.value = value
}

inline operator fun IntState.getValue(thisObj: Any?, property: KProperty<*>): Int = intValue

inline operator fun MutableIntState.setValue(thisObj: Any?, property: KProperty<*>, value: Int) {
    this.intValue = value
}

inline operator fun LongState.getValue(thisObj: Any?, property: KProperty<*>): Long = longValue

inline operator fun MutableLongState.setValue(thisObj: Any?, property: KProperty<*>, value: Long) {
    this.longValue = value
}

inline operator fun FloatState.getValue(thisObj: Any?, property: KProperty<*>): Float = floatValue

inline operator fun MutableFloatState.setValue(thisObj: Any?, property: KProperty<*>, value: Float) {
    this.floatValue = value
}

inline operator fun DoubleState.getValue(thisObj: Any?, property: KProperty<*>): Double = doubleValue

inline operator fun MutableDoubleState.setValue(thisObj: Any?, property: KProperty<*>, value: Double) {
    this.doubleValue = value
}

/** A state computed from others: reading it runs calculation, so its reads are the calculation's reads. */
class DerivedStateImpl<T>(private val calculation: () -> T) : app.runtime.ValueHolderState<T> {
    /**
     * Runs calculation on every read. Compose's derived state caches the result and reruns
     * calculation only after a state it read has changed.
     */
    override val value: T get() = calculation()
    override fun toString(): String = "DerivedState"
}

fun <T> derivedStateOf(calculation: () -> T): State<T> = DerivedStateImpl(calculation)

/**
 * This stub ignores policy. In Compose, policy decides whether a new result counts as a change for
 * the derived state's readers.
 */
fun <T> derivedStateOf(policy: SnapshotMutationPolicy<T>, calculation: () -> T): State<T> = DerivedStateImpl(calculation)

/** Emits block's value now and again after each state write that changes it. */
fun <T> snapshotFlow(block: () -> T): Flow<T> = flow {
    val wake = Channel<Unit>(Channel.CONFLATED)
    // Fires on a write to any state, whereas Compose reruns block only when a state block read has
    // changed. The check below still keeps equal results from being emitted, but block runs again
    // after each such write.
    val listener: () -> Unit = { wake.trySend(Unit) }
    StateObservation.addWriteListener(listener)
    try {
        var last: Any? = NONE
        while (true) {
            val v = block()
            if (last === NONE || last != v) {
                last = v
                emit(v)
            }
            wake.receive()
        }
    } finally {
        StateObservation.removeWriteListener(listener)
    }
}

private val NONE = Any()

fun <T> mutableStateListOf(): snapshots.ItemList<T> = snapshots.ItemList()

fun <T> mutableStateListOf(vararg elements: T): snapshots.ItemList<T> = snapshots.ItemList<T>().also { it.addAll(elements.asList()) }

fun <T> Collection<T>.toMutableStateList(): snapshots.ItemList<T> = snapshots.ItemList<T>().also { it.addAll(this) }

fun <K, V> mutableStateMapOf(): T0.v_2<K, V> = T0.v_2()

fun <K, V> mutableStateMapOf(vararg pairs: Pair<K, V>): T0.v_2<K, V> = T0.v_2<K, V>().also { it.putAll(pairs) }
