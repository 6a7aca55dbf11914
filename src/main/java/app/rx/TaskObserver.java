package app.rx;

/** Observer of a Task; nc.b_2 is it under its shrunk name, with the signals. */
public interface TaskObserver {
}
