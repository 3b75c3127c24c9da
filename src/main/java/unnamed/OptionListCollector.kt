package unnamed

/**
 * Collects list options in the order they are first added; an option added again keeps its first
 * place, so a preferred option can be put ahead of a shared priority list.
 */
class OptionListCollector<T> {
    private val items = LinkedHashSet<T>()

    fun add(item: T) {
        items.add(item)
    }

    fun build(): List<T> = items.toList()
}
