/*
 * Contract for work that can be paused, resumed and checked for idleness.
 */
package com.lanviza.executor;

public interface Suspendable {
    void pause();

    void resume();

    boolean isIdle();
}
