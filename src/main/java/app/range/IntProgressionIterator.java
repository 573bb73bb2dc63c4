/*
 * Yields ints from start toward end in steps of step, as a Kotlin IntIterator. The constructor
 * decides emptiness from the step's sign, and nextInt stops after returning end.
 */
package app.range;

import kotlin.collections.IntIterator;

import java.util.NoSuchElementException;

/* Int 级数迭代器 */
public final class IntProgressionIterator extends IntIterator {
    private final int step;
    private final int end;               // 所维护迭代队列结果边界值
    private boolean hasNextValue;       // 是否存在维护迭代队列中下一值
    private int nextValue;              // 维护迭代队列中下一值

    /**
     * @param start 迭代队列起始值
     * @param end   迭代队列结束值
     * @param step  迭代队列步长
     */
    public IntProgressionIterator(int start, int end, int step) {
        this.step = step;
        this.end = end;
        // For start 1, end 5, step 2 the step is positive and 1 <= 5, so the iterator is
        // non-empty; with step -1 it would start empty.
        this.hasNextValue = step > 0 ? start <= end : start >= end;
        // When empty, nextValue is end, so the first nextInt call takes the end branch and throws.
        this.nextValue = this.hasNextValue ? start : end;     // 设置首个初始值
    }

    @Override
    public boolean hasNext() {
        return hasNextValue;
    }

    @Override
    public int nextInt() {
        int value = nextValue;
        if (value == end) {
            if (!hasNextValue) throw new NoSuchElementException();
            // Returning end clears the flag, so a further call throws instead of repeating end.
            hasNextValue = false;      // 更新后续迭代不存在元素标记
        } else {
            nextValue = value + step;       // 计算获取下一个元素值
        }
        return value;
    }
}
