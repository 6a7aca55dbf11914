package app.rx;

/** The Scheduler under its shrunk name. */
public abstract class h_2 extends Scheduler {
}
