/*
 * Immutable coroutine context built as a left-leaning chain. element is the newest entry and left
 * holds all older ones, ending in a plain Element. Lookups, removal, equality and size walk this
 * chain from newest to oldest.
 */
package app.coroutines.context

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key
import kotlin.coroutines.EmptyCoroutineContext

class CombinedContext(private val element: Element, private val left: CoroutineContext) : CoroutineContext,
	Serializable {
	override fun minusKey(key: Key<*>): CoroutineContext {
		// A match on the head means dropping it leaves exactly left.
		element[key]?.let {
			return left
		}
		val newLeft = left.minusKey(key)
		return when {
			// Returning this when nothing was removed preserves identity, so callers can spot "no
			// change" with ===.
			newLeft === left -> this
			// A chain reduced to one entry collapses to that bare element.
			newLeft === EmptyCoroutineContext -> element
			else -> CombinedContext(element, newLeft)
		}
	}

	/**
	 * Left is folded first, so elements arrive oldest to newest, e.g. chain A,B,C gives
	 * op(op(op(initial,A),B),C).
	 */
	override fun <R> fold(initial: R, operation: (R, Element) -> R): R =
		operation(left.fold(initial, operation), element)

	override fun <E : Element> get(key: Key<E>): E? {
		var self = this
		while (true) {
			self.element[key]?.let { return it }
			val next = self.left
			if (next is CombinedContext) {
				self = next
			} else {
				return next[key]
			}
		}
	}

	override fun equals(other: Any?): Boolean {
		return this === other || other is CombinedContext
			&& other.size() == size()
			&& containsAll(other)
	}

	// Checks that every element of this chain is present, equal, in the given context.
	private fun containsAll(context: CombinedContext): Boolean {
		var cur = this
		while (true) {
			if (context[cur.element.key] != cur.element) return false
			val next = cur.left
			if (next is CombinedContext) {
				cur = next
			} else {
				return context[(next as Element).key] == next
			}
		}
	}

	// Number of elements in this chain; a combined context holds at least two.
	private fun size(): Int {
		var cur = this
		var size = 2
		while (true) {
			// For A,B,C, stored as Combined(C, Combined(B, A)), one step lands on a
			// CombinedContext and the count becomes 3.
			cur = cur.left as? CombinedContext ?: return size
			size++
		}
	}

	/**
	 * A sum of element hashes ignores order, in line with equals, which checks membership rather
	 * than position.
	 */
	override fun hashCode(): Int = left.hashCode() + element.hashCode()

	override fun toString(): String = "[" + fold("", ContextNameAccumulator) + "]"

	private object ContextNameAccumulator : (String, Element) -> String {
		override fun invoke(acc: String, element: Element): String = if (acc.isEmpty()) {
			element.toString()
		} else {
			"$acc, $element"
		}
	}
}
