/*
 * Static helpers behind RangesKt: clamping and min/max on ints, plus builders for descending,
 * re-stepped and half-open progressions on top of Kotlin's IntProgression.
 */
package app.range;

import kotlin.ranges.IntProgression;

abstract class RangesImpl {

    public static int maxOf(int a, int b) {
        return a < b ? b : a;
    }

    public static int minOf(int a, int b) {
        return a > b ? b : a;
    }

    public static int coerceIn(int value, int minimumValue, int maximumValue) {
        // An inverted bound pair throws rather than clamping; coerceIn(7, 0, 5) returns 5 and
        // coerceIn(-2, 0, 5) returns 0.
        if (minimumValue > maximumValue)
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximumValue + " is less than minimum " + minimumValue + '.');
        if (value < minimumValue) return minimumValue;
        if (value > maximumValue) return maximumValue;
        return value;
    }

    // Progression Int 相关

    public static IntProgression downTo(int a, int b) {
        return IntProgression.Companion.fromClosedRange(a, b, -1);
    }

    /** Creates a progression with the specified step length. */
    public static IntProgression step(IntProgression progression, int step) {
        kotlin.ranges.RangesKt.checkStepIsPositive(step > 0, step);
        // The new step keeps the original direction, so a descending progression re-stepped with 3
        // gets step -3.
        return IntProgression.Companion.fromClosedRange(progression.getFirst(), progression.getLast(), progression.getStep() > 0 ? step : -step);
    }

    public static IntRange until(int a, int b) {
        // Guards b - 1 from overflowing when b is Integer.MIN_VALUE; otherwise until(2, 5) yields
        // 2..4.
        if (b <= Integer.MIN_VALUE) return IntRange.FACTORY.createEmpty();
        return new IntRange(a, b - 1);
    }
}
