/*
 * SimpleQueue variant that redeclares poll with the same Object return type.
 */
package app.queue;

public interface ObjectQueue extends SimpleQueue {
    @Override
    Object poll();
}
