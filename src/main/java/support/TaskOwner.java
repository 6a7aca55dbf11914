package support;

/**
 * Whoever a TaskGroup works for; it may be absent.
 */
public interface TaskOwner {
}
