// Stand-in for AndroidEventBus (org.simple.eventbus), which no registry serves: the thread a
// @Subscriber method runs on.
package org.simple.eventbus;

public enum ThreadMode {
    /** The main (UI) thread; posts from other threads are handed to it. */
    MAIN,
    /** The thread that posts. */
    POST,
    /** A background thread. */
    ASYNC
}
