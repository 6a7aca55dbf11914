/*
 * Holds what delivery needs for one subscribed method: the reflected Method to invoke and the
 * ThreadMode that postToSubscription switches on. The subscriber goes to m_2.
 */
package eventbus;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.ThreadMode;

/**
 * One @Subscribe method of one registered subscriber; c (active) turns false on unregistering, so
 * events still queued for it are dropped.
 */
public final class Subscription extends m_2 {

    public final Method method;
    public final ThreadMode threadMode;

    public Subscription(Object subscriber, Method method, ThreadMode threadMode) {
        super(subscriber);
        this.method = method;
        this.threadMode = threadMode;
    }
}
