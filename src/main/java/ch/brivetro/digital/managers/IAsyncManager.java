/*
 * Contract for handing a Runnable off to be run.
 */
package ch.brivetro.digital.managers;

public interface IAsyncManager {
    void runAsync(Runnable runnable);
}
