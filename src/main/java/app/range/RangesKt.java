package app.range;

import kotlin.ranges.IntProgression;

/**
 * 整型范围相关的静态工具方法
 */
public abstract class RangesKt extends RangesImpl {

    // Int Progression Range 相关

    /**
     * Returns the greater of two values.
     */
    public static int maxOf(int a, int b) {
        return RangesImpl.maxOf(a, b);
    }

    /**
     * Returns the smaller of two values.
     */
    public static int minOf(int a, int b) {
        return RangesImpl.minOf(a, b);
    }

    /**
     * Ensures that this value lies in the specified range [minimumValue, maximumValue].
     *
     * @return this value if it's in the range, or minimumValue if this value is less than minimumValue, or maximumValue
     * if this value is greater than maximumValue.
     */
    // Should not be able to coerce into illegal range
    public static int coerceIn(int value, int minimumValue, int maximumValue) {
        // Throws IllegalArgumentException when minimumValue > maximumValue; e.g. coerceIn(7, 0, 5)
        // gives 5.
        return RangesImpl.coerceIn(value, minimumValue, maximumValue);
    }

    /**
     * Returns x..y (降序) of integers with step equal to -1.
     */
    public static IntProgression downTo(int a, int b) {
        return RangesImpl.downTo(a, b);
    }

    /**
     * Creates a progression with the specified step length.
     */
    public static IntProgression step(IntProgression progression, int step) {
        // step must be positive; the direction is taken from the given progression.
        return RangesImpl.step(progression, step);
    }

    /**
     * Returns x..y - 1 (升序) of integers with step equal to 1.
     */
    public static IntRange until(int a, int b) {
        // b is exclusive, so until(3, 3) is empty; b == Integer.MIN_VALUE returns the shared empty
        // range.
        return RangesImpl.until(a, b);
    }

}
