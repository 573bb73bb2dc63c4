/*
 * Minimal queue contract over untyped Objects: offer, poll, isEmpty and clear.
 */
package app.queue;

public interface SimpleQueue {
    boolean offer(Object obj);

    boolean isEmpty();

    void clear();

    Object poll();
}
