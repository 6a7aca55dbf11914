/*
 * A single no-argument run method that holds an action for later.
 */
package app.action;

/**
 * A stored action, run later (a paged view model's retry).
 */
public interface Task {
    void run();
}
