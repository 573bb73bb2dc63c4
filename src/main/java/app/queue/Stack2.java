/*
 * Joins IntQueue with RxJava's Disposable, so implementations can also be disposed.
 */
package app.queue;

import io.reactivex.disposables.Disposable;

public interface Stack2 extends IntQueue, Disposable {
}
