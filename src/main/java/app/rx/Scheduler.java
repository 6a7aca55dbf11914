/*
 * Declares the abstract base whose one method takes a Runnable and returns a pc.b_2.
 */
package app.rx;

/** Runs work on its threads. b schedules a task directly and returns its handle. */
public abstract class Scheduler {

    public abstract pc.b_2 b(Runnable run);
}
