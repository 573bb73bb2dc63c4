/*
 * Wraps Kotlin's IntProgression with a fixed step of 1, giving an inclusive ascending range that
 * is empty when first > last. One shared empty instance is reachable through getEMPTY or
 * FACTORY.createEmpty, and equality treats every empty range as the same.
 */
package app.range;

import kotlin.ranges.IntProgression;

/**
 * 封装的不可变整型范围类，始终会升序排，闭区间 [ start , end ]
 */
public final class IntRange extends IntProgression {
    private static final IntRange EMPTY = new IntRange(1, 0);       // 静态实例（空范围，start > end）
    /**
     * IntRange 相关运算时的入口类
     * 如，IntRange.FACTORY.createEmpty() 返回 IntRange.EMPTY
     */
    public static final EmptyFactory FACTORY = new EmptyFactory();

    public static final class EmptyFactory {
        private EmptyFactory() {}

        public final IntRange createEmpty() {
            return getEMPTY();
        }
    }

    public final static IntRange getEMPTY() {
        return EMPTY;
    }

    public IntRange(int start, int endInclusive) {
        super(start, endInclusive, 1);
    }

    /**
     * 两个空范围视为相等
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof IntRange) {
            // Only when both sides are empty does the check fall through to true: 3..1 equals
            // 5..2, while non-empty ranges compare both ends.
            if (!isEmpty() || !((IntRange) obj).isEmpty()) {
                return getFirst() == ((IntRange) obj).getFirst() && getLast() == ((IntRange) obj).getLast();
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // All empty ranges hash to -1, matching equals treating them as equal; 2..5 hashes to
        // 31*2+5 = 67.
        return this.isEmpty() ? -1 : 31 * this.getFirst() + this.getLast();
    }

    @Override
    public boolean isEmpty() {
        return getFirst() > getLast();
    }

    @Override
    public String toString() {
        return getFirst() + ".." + getLast();
    }

    public Integer getStart() {
        return getFirst();
    }

    public Integer getEndInclusive() {
        return getLast();
    }
}
