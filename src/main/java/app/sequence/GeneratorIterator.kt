/*
 * Lazily walks a GeneratorSequence. The first value comes from getInitialValue and each later one
 * from getNextValue of the previous value. A null result ends the iteration for good.
 */
package app.sequence

internal class GeneratorIterator<T : Any>(
    private val sequence: GeneratorSequence<T>
) : Iterator<T> {

    private var nextValue: T? = null

    // -2: nothing computed yet, -1: next value pending, 0: exhausted, 1: value ready
    private var state = -2

    private fun computeNext() {
        nextValue = if (state == -2) sequence.getInitialValue() else sequence.getNextValue(nextValue!!)
        state = if (nextValue != null) 1 else 0
    }

    override fun hasNext(): Boolean {
        if (state < 0) computeNext()
        return state == 1
    }

    @Suppress("UNCHECKED_CAST")
    override fun next(): T {
        if (state < 0) computeNext()
        if (state == 0) throw NoSuchElementException()
        val result = nextValue as T
        // Setting -1 defers computing the next value until hasNext or next is called again.
        state = -1
        return result
    }
}
