/*
 * A first-in, first-out queue that ignores an element already present, comparing with equals
 * through LinkedList.contains, so each offer scans the whole list. poll returns null both when the
 * queue is empty and when a queued null is taken.
 */
package app.queue2;

import java.util.LinkedList;

public abstract class UniqueQueue<T> {
    private final LinkedList<T> queue = new LinkedList<>();

    // 检查指定元素是否存在于队列中
    private boolean contains(T element) {
        return queue.contains(element);
    }

    // 移除并返回队列的头部元素，如果队列为空则返回null
    public T poll() {
        return queue.poll();
    }

    // 清空队列
    public void clear() {
        queue.clear();
    }

    // 将元素添加到队列末尾，如果元素已存在，则不做任何操作
    public boolean offer(T element) {
        if (!contains(element)) {
            return queue.add(element);
        }
        return false;
    }
}
