package app.queue;

import app.core.Releasable;

public interface Stack2 extends IntQueue, Releasable {
}
