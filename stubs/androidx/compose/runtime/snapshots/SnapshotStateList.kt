// Stand-in for androidx.compose.runtime.snapshots.SnapshotStateList / SnapshotStateMap: a list and a
// map whose reads during a pass are noted and whose writes ask for another pass, like a state. They
// copy on write, so a reader on another thread or an iteration never sees a change half made.
package androidx.compose.runtime.snapshots

import androidx.compose.runtime.StateObservation

open class SnapshotStateList<T> : AbstractMutableList<T>(), RandomAccess {
    @Volatile
    private var items: List<T> = emptyList()

    private fun read(): List<T> {
        StateObservation.read(this)
        return items
    }

    /**
     * Each write copies the whole list and swaps it in under a lock, so every reader on any thread
     * sees it at once. In Compose, a write made inside a mutable snapshot stays unseen outside
     * that snapshot until it is applied.
     */
    private inline fun <R> write(change: (ArrayList<T>) -> R): R {
        val r: R
        synchronized(this) {
            val copy = ArrayList(items)
            r = change(copy)
            if (copy != items) {
                items = copy
                modCount++
            } else {
                return r
            }
        }
        StateObservation.written(this)
        return r
    }

    override val size: Int get() = read().size

    override fun get(index: Int): T = read()[index]

    override fun add(index: Int, element: T) = write { it.add(index, element) }

    override fun add(element: T): Boolean = write { it.add(element) }

    override fun addAll(elements: Collection<T>): Boolean = write { it.addAll(elements) }

    override fun addAll(index: Int, elements: Collection<T>): Boolean = write { it.addAll(index, elements) }

    override fun removeAt(index: Int): T = write { it.removeAt(index) }

    override fun remove(element: T): Boolean = write { it.remove(element) }

    override fun removeAll(elements: Collection<T>): Boolean = write { it.removeAll(elements.toSet()) }

    override fun retainAll(elements: Collection<T>): Boolean = write { it.retainAll(elements.toSet()) }

    override fun set(index: Int, element: T): T = write { it.set(index, element) }

    override fun clear() {
        write { it.clear() }
    }

    override fun contains(element: T): Boolean = read().contains(element)

    override fun indexOf(element: T): Int = read().indexOf(element)

    override fun isEmpty(): Boolean = read().isEmpty()

    override fun iterator(): MutableIterator<T> = listIterator()

    override fun listIterator(): MutableListIterator<T> = listIterator(0)

    override fun listIterator(index: Int): MutableListIterator<T> = snapshots.ItemCursor(this, read(), index)

    /** An immutable copy of the list as it is now. */
    fun toList(): List<T> = read()
}

/** Iterates over the list as it was when the iteration began; removal and set go to the list. */
open class StateListIterator<T>(
    private val list: SnapshotStateList<T>,
    private val seen: List<T>,
    private var index: Int,
) : MutableListIterator<T> {
    private var last = -1
    private var offset = 0

    /**
     * Compose's StateListIterator throws ConcurrentModificationException once the list changes
     * behind it. This one keeps walking the copy it was given and never checks.
     */
    override fun hasNext(): Boolean = index < seen.size
    override fun hasPrevious(): Boolean = index > 0
    override fun next(): T {
        if (!hasNext()) throw NoSuchElementException()
        last = index
        return seen[index++]
    }

    override fun nextIndex(): Int = index
    override fun previous(): T {
        if (!hasPrevious()) throw NoSuchElementException()
        last = --index
        return seen[index]
    }

    override fun previousIndex(): Int = index - 1
    override fun remove() {
        check(last >= 0)
        list.removeAt(last + offset)
        offset--
        if (last < index) index--
        last = -1
    }

    override fun set(element: T) {
        check(last >= 0)
        list[last + offset] = element
    }

    override fun add(element: T) {
        list.add(index + offset, element)
        offset++
    }
}

open class SnapshotStateMap<K, V> : AbstractMutableMap<K, V>() {
    @Volatile
    private var map: Map<K, V> = emptyMap()

    private fun read(): Map<K, V> {
        StateObservation.read(this)
        return map
    }

    /**
     * As with the list above, a write lands in the one shared map at once, not in the current
     * snapshot.
     */
    private inline fun <R> write(change: (LinkedHashMap<K, V>) -> R): R {
        val r: R
        synchronized(this) {
            val copy = LinkedHashMap(map)
            r = change(copy)
            if (copy == map) return r
            map = copy
        }
        StateObservation.written(this)
        return r
    }

    override val size: Int get() = read().size

    override fun containsKey(key: K): Boolean = read().containsKey(key)

    override fun containsValue(value: V): Boolean = read().containsValue(value)

    override fun get(key: K): V? = read()[key]

    override fun isEmpty(): Boolean = read().isEmpty()

    override fun put(key: K, value: V): V? = write { it.put(key, value) }

    override fun putAll(from: Map<out K, V>) {
        write { it.putAll(from) }
    }

    override fun remove(key: K): V? = write { it.remove(key) }

    override fun clear() {
        write { it.clear() }
    }

    override val entries: MutableSet<MutableMap.MutableEntry<K, V>>
        get() = object : AbstractMutableSet<MutableMap.MutableEntry<K, V>>() {
            override val size: Int get() = read().size
            override fun add(element: MutableMap.MutableEntry<K, V>): Boolean = throw UnsupportedOperationException()
            override fun iterator(): MutableIterator<MutableMap.MutableEntry<K, V>> {
                val it = read().entries.map { Entry(it.key, it.value) }.iterator()
                return object : MutableIterator<MutableMap.MutableEntry<K, V>> {
                    var current: Entry? = null
                    override fun hasNext(): Boolean = it.hasNext()
                    override fun next(): MutableMap.MutableEntry<K, V> = it.next().also { e -> current = e }
                    override fun remove() {
                        this@SnapshotStateMap.remove(current!!.key)
                    }
                }
            }
        }

    private inner class Entry(override val key: K, override var value: V) : MutableMap.MutableEntry<K, V> {
        override fun setValue(newValue: V): V {
            val old = value
            value = newValue
            put(key, newValue)
            return old
        }

        override fun equals(other: Any?): Boolean = other is Map.Entry<*, *> && other.key == key && other.value == value
        override fun hashCode(): Int = (key?.hashCode() ?: 0) xor (value?.hashCode() ?: 0)
    }

    /** An immutable copy of the map as it is now. */
    fun toMap(): Map<K, V> = read()
}
