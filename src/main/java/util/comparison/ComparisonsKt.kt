/*
 * Comparison helpers: compareNullsFirst orders null before any value, and naturalOrder returns one
 * shared comparator cast to the caller's type.
 */
package util.comparison

import java.util.Comparator

/**
 * 比较两个可空的可比较值，null 排在前面。
 */
@Suppress("UNCHECKED_CAST")
fun <T : Comparable<*>> compareNullsFirst(first: T?, second: T?): Int {
    // The identity check makes two nulls compare equal, returning 0.
    if (first === second) return 0
    if (first == null) return -1
    if (second == null) return 1
    return (first as Comparable<Any>).compareTo(second)
}

/**
 * 返回按自然顺序比较的比较器。
 */
@Suppress("UNCHECKED_CAST")
fun <T : Comparable<T>> naturalOrder(): Comparator<T> {
    return NaturalOrderComparator as Comparator<T>
}

/** Compares values by their own compareTo. */
private object NaturalOrderComparator : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int = a.compareTo(b)
}
