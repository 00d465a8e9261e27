/*
 * Stores a coroutine context as a left-nested chain of pairs, each holding one element and the
 * rest of the context to its left. Lookups and removals walk from the outermost, rightmost element
 * toward the innermost one, while fold visits elements left to right. Equality ignores nesting
 * order by comparing sizes and mutual membership. The innermost left is expected to be a single
 * Element, which minusKey keeps true by never pairing an element with an empty context.
 */
package coroutines

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key
import kotlin.coroutines.EmptyCoroutineContext

/** 合并两个[上下文][CoroutineContext]
 * *左*上下文表示为递归结构 [left]，右侧为单个 [element]
 */
internal class CombinedContext(
        private val element: Element,
        private val left: CoroutineContext
) : CoroutineContext, Serializable {
    @Suppress("UNCHECKED_CAST")
    override fun <E : Element> get(key: Key<E>): E? {
        // Iterates instead of recursing, so lookup does not deepen the stack; the first match
        // found from the right wins.
        var cur = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return next[key]
            }
        }
    }

    /**
     * Recurses into left first, so for C over (B over A) the operation sees A, then B, then C.
     */
    override fun <R> fold(initial: R, operation: (R, Element) -> R): R =
        operation(left.fold(initial, operation), element)

    override fun minusKey(key: Key<*>): CoroutineContext {
        // Removing the outer element needs no rebuild; the rest of the chain is returned as is.
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            // An unchanged chain returns the same instance rather than a copy.
            newLeft === left -> this
            // Collapses to the bare element instead of pairing it with an empty context.
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }
    /**
     * 元素个数：最内层的一对计为2，沿[left]每多一层加1
     */
    private fun size(): Int {
        var cur = this
        // Example: C over (B over A) starts at 2 for the innermost pair, adds 1 for the single
        // extra level, and returns 3.
        var size = 2
        while (true) {
            cur = cur.left as? CombinedContext ?: return size
            size++
        }
    }
    /**
     * 检查本上下文是否包含给定元素
     */
    private fun contains(element: Element): Boolean = get(element.key) == element

    override fun equals(other: Any?): Boolean =
        this === other || other is CombinedContext && other.size() == size() && other.containsAll(this)
    /**
     * 检查本上下文是否包含给定上下文组合的所有组件上下文
     */
    private fun containsAll(context: CombinedContext): Boolean {
        var cur = context
        while (true) {
            if (!contains(cur.element)) return false
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                // The cast relies on the innermost left being an Element, which minusKey
                // maintains.
                return contains(next as Element)
            }
        }
    }

    /**
     * A sum does not depend on the order in which elements were combined, matching equals.
     */
    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    override fun toString(): String =
        "[" + fold("") { acc, element -> if (acc.isEmpty()) element.toString() else "$acc, $element" } + "]"
}
