/*
 * Extends SimpleQueue with pollInt, which takes an int argument and returns an int.
 */
package app.queue;

public interface IntQueue extends SimpleQueue {
    int pollInt(int defValue);
}
