package app.async;

/** A result that arrives later. */
public interface PendingResult<T> {
}
