/*
 * Runs one callback after a batch of tasks: each enter is matched by a leave, and notifyWhenDone
 * arms the check.
 */
package tasks;

import support.TaskOwner;

/**
 * Counts tasks that have entered and not yet left; onComplete runs once when the count is back
 * at zero after notifyWhenDone, at once if it already is.
 */
public class TaskGroup {

    public final int kind;
    public final TaskOwner owner;
    public Runnable onComplete;
    public int pending;
    public boolean waiting;

    public TaskGroup(int kind, TaskOwner owner) {
        this.kind = kind;
        this.owner = owner;
    }

    public synchronized void enter() {
        pending++;
    }

    public void leave() {
        synchronized (this) {
            pending--;
        }
        runIfDone();
    }

    public void notifyWhenDone() {
        synchronized (this) {
            waiting = true;
        }
        runIfDone();
    }

    private void runIfDone() {
        Runnable task = null;
        synchronized (this) {
            // "<= 0" also fires after extra leaves. onComplete is cleared here, so it runs only
            // once, and one assigned after the count reaches zero waits for the next leave or
            // notifyWhenDone. For example, enter, enter, notifyWhenDone, leave, leave runs it on
            // the last leave.
            if (waiting && pending <= 0 && onComplete != null) {
                task = onComplete;
                onComplete = null;
            }
        }
        if (task != null) {
            // The callback runs outside the lock, so it can call back into the group.
            task.run();
        }
    }
}
