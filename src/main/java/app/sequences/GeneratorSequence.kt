/*
 * Builds a lazy sequence in which each value comes from the previous one, and the sequence ends at
 * the first null result. Every iterator has its own state, so each pass starts again from the
 * initializer.
 */
package app.sequences

import app.suppliers.NullSupplier

class GeneratorSequence<T: Any>(step: StepFunction): Sequence<T> {
   @Suppress("UNCHECKED_CAST")
   val initializer: () -> T? = NullSupplier as () -> T?

   @Suppress("UNCHECKED_CAST")
   val step: (T) -> T? = step as (T) -> T?

   override fun iterator(): Iterator<T> = object : Iterator<T> {
      var nextItem: T? = null
      // -2: not started, -1: next value pending, 0: finished, 1: value ready
      var nextState: Int = -2

      fun calcNext() {
         // The initializer is called once per iterator. After that, step always receives the last
         // non-null value.
         nextItem = if (nextState == -2) initializer() else step(nextItem!!)
         nextState = if (nextItem == null) 0 else 1
      }

      override fun next(): T {

         // hasNext computes and caches a value, and next consumes it. Calling hasNext twice in a
         // row does not skip anything.
         if (nextState < 0)
            calcNext()

         if (nextState == 0)
            throw NoSuchElementException()
         val result = nextItem as T

         // Mark state as invalid
         nextState = -1

         return result
      }

      override fun hasNext(): Boolean {

         if (nextState < 0)
            calcNext()

         return nextState == 1
      }
   }
}
