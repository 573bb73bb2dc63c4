package app.util2;

import app.functions.Observer;

/**
 * Utility class with methods for comparing primitive types or for testing two objects for equality
 * (checking if they are not {@code null} and then testing their equality through their
 * {@link Object#equals(Object) equals()} method.
 */
public abstract class CompareUtils {
    /**
     * Shared observer with no behavior of its own; one instance serves all callers.
     */
    static final Observer DEFAULT = new NoOpObserver();

    /**
     * Compares two {@code int} values.
     *
     * @param lhs
     *         an {@code int} to compare
     * @param rhs
     *         another {@code int} to compare
     *
     * @return {@code 0} if {@code lhs == rhs}, a value less than {@code 0} if {@code lhs < rhs}, and a value greater
     * than {@code 0} if {@code lhs > rhs}
     */
    public static int compareInts(int lhs, int rhs) {
        // Explicit comparison rather than lhs - rhs, which overflows when operands are far apart,
        // e.g. Integer.MIN_VALUE - 1.
        return lhs < rhs ? -1 : (lhs == rhs ? 0 : 1);
    }

    /**
     * Compares two {@code long} values.
     *
     * @param lhs
     *         a {@code long} to compare
     * @param rhs
     *         another {@code long} to compare
     *
     * @return {@code 0} if {@code lhs == rhs}, a value less than {@code 0} if {@code lhs < rhs}, and a value greater
     * than {@code 0} if {@code lhs > rhs}
     */
    public static int compareLongs(long lhs, long rhs) {
        // Same reasoning as compareInts; subtracting longs can overflow too.
        return lhs < rhs ? -1 : (lhs == rhs ? 0 : 1);
    }

    /**
     * Tests two objects for equality by first checking if they are {@code non-null} and then using their
     * {@link Object#equals(Object) equals()} method for equality testing.
     *
     * @param lhs
     *         an {@link Object} to test
     * @param rhs
     *         another {@link Object} to test
     *
     * @return {@code true} if the two objects are considered equal, {@code false} otherwise
     */
    public static boolean areEqual(Object lhs, Object rhs) {
        // Identity also covers two nulls; a null lhs with a non-null rhs gives false without
        // calling equals.
        return lhs == rhs || (lhs != null && lhs.equals(rhs));
    }

    /**
     * Returns the argument so the check can sit inline in an assignment.
     */
    public static Object requireNonNull(Object obj, String message) {
        if (obj == null) {
            throw new NullPointerException(message);
        }

        return obj;
    }

    /**
     * Zero is rejected as well; value 0 yields "x > 0 required but it was 0" when message is "x".
     */
    public static int requirePositive(int value, String message) {
        if (value <= 0) {
            throw new IllegalArgumentException(message + " > 0 required but it was " + value);
        }

        return value;
    }

    static final class NoOpObserver implements Observer {
    }
}
