/*
 * Stores an immutable coroutine context as a chain of nodes, each holding one element and a left
 * context that is another node or a single element. Lookups walk from the newest node leftward,
 * plus rebuilds the chain one added element at a time, and minusKey reuses unchanged tails.
 * Equality ignores order.
 */
package app.coroutines

import java.io.Serializable
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.EmptyCoroutineContext

class CombinedContext(val element: Element, val left: CoroutineContext) : CoroutineContext, Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CombinedContext) {
            return false
        }
        var size = 2
        var cur: Any? = other
        while (true) {
            if (cur !is CombinedContext) {
                break
            }
            size++
            cur = cur.left
        }
        cur = this
        var size2 = 2
        while (true) {
            if (cur !is CombinedContext) {
                break
            }
            size2++
            cur = cur.left
        }
        if (size != size2) {
            return false
        }
        var cur2 = this
        while (true) {
            val element = cur2.element
            // Once the node counts match, every element here must appear in other under its key
            // with an equal value.
            if (other.get(element.key) != element) {
                return false
            }
            val nextElement = cur2.left
            if (nextElement !is CombinedContext) {
                nextElement as Element
                return other.get(nextElement.key) == nextElement
            }
            cur2 = nextElement
        }
    }

    override fun hashCode(): Int {
        // This sums every element's hash through the chain, so the order of elements does not
        // matter.
        return left.hashCode() + element.hashCode()
    }

    override fun <R> fold(initial: R, operation: (R, Element) -> R): R {
        return operation(left.fold(initial, operation), element)
    }

    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {

        var cur = this
        while (true) {
            // The newest element wins over older ones with the same key.
            cur.element[key]?.let { return it }

            val next = cur.left
            if (next !is CombinedContext) return next[key]
            cur = next
        }
    }

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            // A left reduced to nothing leaves the bare element, so no node wraps an empty
            // context.
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    override fun plus(context: CoroutineContext): CoroutineContext = context.fold<CoroutineContext>(this) { acc, element ->
        val removed = acc.minusKey(element.key)
        if (removed === EmptyCoroutineContext) element else {

            val interceptor = removed[ContinuationInterceptor]
            if (interceptor == null) CombinedContext(element, removed) else {
                val left = removed.minusKey(ContinuationInterceptor)
                if (left === EmptyCoroutineContext) CombinedContext(interceptor, element) else
                    CombinedContext(interceptor, CombinedContext(element, left))
            }
        }
    }

    /**
     * Lists elements oldest first, as [A, B].
     */
    override fun toString() = "[" + fold("") { acc, element ->
        if (acc.isEmpty()) element.toString() else "$acc, $element"
    } + "]"
}
