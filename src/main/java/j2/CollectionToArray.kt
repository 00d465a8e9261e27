/*
 * Builds array copies of a collection, exposed to Java under the class name CollectionToArray.
 * Both functions size the result from collection.size but trust the iterator. They write an
 * element and then check hasNext, growing the array when it fills early and trimming when the
 * iterator ends early, so a size that changes mid-copy still yields every element seen.
 */
@file:JvmName("CollectionToArray")

package j2

import java.util.Arrays

private val EMPTY = arrayOfNulls<Any>(0)

/**
 * Copies the elements of [collection] into a new array, growing it while the
 * iterator yields more elements than the reported size.
 */
fun toArray(collection: Collection<*>): Array<Any?> {
    val size = collection.size
    // Every empty collection gets the same shared zero-length array.
    if (size == 0) return EMPTY
    val it = collection.iterator()
    // Also covers a collection that reports a nonzero size but yields nothing.
    if (!it.hasNext()) return EMPTY
    var result = arrayOfNulls<Any>(size)
    var index = 0
    while (true) {
        // The hasNext check, made before the loop or at the end of the previous pass, guarantees
        // this next() has an element.
        result[index++] = it.next()
        // A full array is returned only when the iterator is done. For example, size 3 yielding
        // three elements returns the length-3 array; otherwise the array grows.
        if (index >= result.size) {
            if (!it.hasNext()) return result
            // Grows by about 1.5 times, e.g. index 10 gives 15; if that does not exceed index, it
            // is capped at Int.MAX_VALUE - 2, and failing that OutOfMemoryError is thrown.
            val newSize = ((index * 3 + 1).ushr(1)).let {
                if (it <= index) Int.MAX_VALUE - 2
                else it
            }
            if (newSize <= index) throw OutOfMemoryError()
            result = Arrays.copyOf(result, newSize)
        } else if (!it.hasNext()) {
            // Trims when the iterator yields fewer elements than size reported.
            return Arrays.copyOf(result, index)
        }
    }
}

/**
 * Copies the elements of [collection] into [array] when it is large enough,
 * otherwise into a new array of the same component type.
 */
fun toArray(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
    val size = collection.size
    if (size == 0) {
        // A zero-length array has no slot to mark, so it is returned untouched.
        if (array.size > 0) {
            // A null in the first slot marks the end of an empty result in the caller's array.
            array[0] = null
        }
        return array
    }
    val it = collection.iterator()
    // This follows the same rule as the empty case above, for a collection whose size is nonzero
    // but which yields nothing.
    if (!it.hasNext()) {
        if (array.size > 0) {
            array[0] = null
        }
        return array
    }
    // A new array keeps the component type of array, so the caller's element type is preserved.
    var result = if (size <= array.size) array else java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
    var index = 0
    while (true) {
        result[index++] = it.next()
        if (index >= result.size) {
            if (!it.hasNext()) return result
            val newSize = ((index * 3 + 1).ushr(1)).let {
                if (it <= index) Int.MAX_VALUE - 2
                else it
            }
            if (newSize <= index) throw OutOfMemoryError()
            // Once grown, result is no longer the caller's array, so the later early-end branch
            // trims a copy rather than writing a null.
            result = Arrays.copyOf(result, newSize)
        } else if (!it.hasNext()) {
            if (result === array) {
                // Reached only while index is below the array length; an exact fit returns earlier
                // without a trailing null.
                result[index] = null // null-terminate
                return result
            } else {
                return Arrays.copyOf(result, index)
            }
        }
    }
}
