package limits

/**
 * How many identity checks one drained batch may make. Senders beyond the budget are deferred
 * and checked once the batch is done.
 */
class KeyBudget(val limit: Int) {
    var used = 0
        private set
    private val later = LinkedHashSet<Int>()

    fun use() {
        used++
    }

    fun defer(uin: Int) {
        later.add(uin)
    }

    fun deferred(): Set<Int> = later
}
