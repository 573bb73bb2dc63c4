/*
 * Makes UniqueQueue usable from several threads by running poll, clear and offer under one private
 * lock, so the duplicate check and the add inside offer happen as one step.
 */
package app.queue2;

public class SynchronizedUniqueQueue<T> extends UniqueQueue<T> {
    private final Object lock = new Object();

    // 覆写父类的方法以实现同步
    @Override
    public T poll() {
        synchronized (lock) {
            return super.poll();
        }
    }

    @Override
    public void clear() {
        synchronized (lock) {
            super.clear();
        }
    }

    @Override
    public boolean offer(T element) {
        synchronized (lock) {
            return super.offer(element);
        }
    }
}
