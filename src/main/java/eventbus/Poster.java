/*
 * Declares one call that takes a subscription and its event for queuing.
 */
package eventbus;

/**
 * Queues an event for one subscription; the poster decides on which thread it is delivered.
 */
public interface Poster {

    void enqueue(Subscription subscription, Object event);
}
