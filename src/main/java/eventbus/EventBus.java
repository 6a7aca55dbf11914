/*
 * Finds a subscriber's @Subscribe methods by reflection once per class and turns each into a
 * Subscription, recorded both in the list read from a by event type and in the list read from b_4
 * by subscriber, with both changes made under the bus's monitor. post walks the event's class,
 * super classes and interfaces, reads each type's list under that lock and delivers outside it.
 * For each delivery it picks by ThreadMode between a direct call, the main-thread poster, the
 * background poster or the executor. Queued deliveries come back through
 * invokeSubscriber(PendingPost), which drops them once unregister has cleared the subscription's c
 * flag.
 */
package eventbus;

import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.logging.Level;

import org.greenrobot.eventbus.EventBusException;
import org.greenrobot.eventbus.Logger;
import org.greenrobot.eventbus.Subscribe;

/**
 * The one event bus of the app (je.b_2 and events.MessageBus are names for it): register finds the
 * subscriber's @Subscribe methods, post hands an event to every subscription of its type or a
 * super type, on the thread that each method's ThreadMode asks for.
 */
public class EventBus extends je.b_2 {

    /**
     * volatile, so a thread that sees a non-null value in getDefault's unlocked check also sees
     * the fully built bus.
     */
    static volatile EventBus defaultInstance;

    /**
     * Scan results per subscriber class. A class with no subscriber methods is never stored, so
     * each register of it rescans and throws again.
     */
    private static final Map<Class<?>, List<Method>> METHOD_CACHE = new ConcurrentHashMap<>();
    /**
     * Maps an event class to its type list from lookupAllEventTypes, so later posts of that class
     * skip the hierarchy walk.
     */
    private static final Map<Class<?>, List<Class<?>>> EVENT_TYPES_CACHE = new ConcurrentHashMap<>();

    /**
     * Receives each ASYNC delivery as a separate task.
     */
    public final ExecutorService executorService = new ExecutorProvider().executor;
    public final Logger logger = p;
    /**
     * Takes MAIN deliveries posted off the main thread and every MAIN_ORDERED delivery.
     */
    public final HandlerPoster mainThreadPoster = new HandlerPoster(this, Looper.getMainLooper(), 10);
    /**
     * Takes BACKGROUND deliveries only when they are posted from the main thread; off it they run
     * on the posting thread.
     */
    public final EventDispatchRunnable backgroundPoster = new EventDispatchRunnable(this);

    public static EventBus getDefault() {
        // Double-checked creation: the unlocked read is the fast path, and the second read under
        // the class lock stops two threads that both saw null from building two buses.
        EventBus instance = defaultInstance;
        if (instance == null) {
            synchronized (EventBus.class) {
                instance = defaultInstance;
                if (instance == null) {
                    instance = defaultInstance = new EventBus();
                }
            }
        }
        return instance;
    }

    @Override
    public void register(Object subscriber) {
        // The reflective scan runs outside the lock. An EventBusException for a class without
        // subscriber methods leaves the bus unchanged.
        List<Method> methods = findSubscriberMethods(subscriber.getClass());
        // Registering the same object twice throws at its first method, before anything new is
        // added, because every method it has is already subscribed.
        synchronized (this) {
            for (Method method : methods) {
                subscribe(subscriber, method);
            }
        }
    }

    private void subscribe(Object subscriber, Method method) {
        // Index 0 is safe because findSubscriberMethods keeps only methods with exactly one
        // parameter.
        Class<?> eventType = method.getParameterTypes()[0];
        CopyOnWriteArrayList<m_2> subscriptions = a.get(eventType);
        if (subscriptions == null) {
            subscriptions = new CopyOnWriteArrayList<>();
            a.put(eventType, subscriptions);
        } else {
            for (m_2 subscription : subscriptions) {
                // The subscriber is compared by identity, so two equal but distinct objects may
                // both register.
                if (subscription.a == subscriber && ((Subscription) subscription).method.equals(method)) {
                    throw new EventBusException("Subscriber " + subscriber.getClass()
                            + " already registered to event " + eventType);
                }
            }
        }
        // Appended at the end, so a type's subscribers are called in registration order.
        subscriptions.add(new Subscription(subscriber, method,
                method.getAnnotation(Subscribe.class).threadMode()));
        List<Class<?>> subscribedEvents = b_4.get(subscriber);
        if (subscribedEvents == null) {
            subscribedEvents = new ArrayList<>();
            b_4.put(subscriber, subscribedEvents);
        }
        // A subscriber with two methods for the same type gets that type twice here; when
        // unregister reaches the second copy, nothing is left to remove.
        subscribedEvents.add(eventType);
    }

    public synchronized void unregister(Object subscriber) {
        // The record is removed first, so a second unregister of the same object takes the warning
        // path.
        List<Class<?>> subscribedTypes = b_4.remove(subscriber);
        if (subscribedTypes == null) {
            p.a(Level.WARNING, "Subscriber to unregister was not registered before: " + subscriber.getClass());
            return;
        }
        for (Class<?> eventType : subscribedTypes) {
            List<m_2> subscriptions = a.get(eventType);
            if (subscriptions != null) {
                for (m_2 subscription : subscriptions) {
                    if (subscription.a == subscriber) {
                        // Cleared before removal, so a PendingPost already queued for this
                        // subscription is dropped when a poster hands it back.
                        subscription.c = false;
                        // Removing while iterating is allowed because a CopyOnWriteArrayList
                        // iterator walks a snapshot.
                        subscriptions.remove(subscription);
                    }
                }
            }
        }
    }

    public void post(Object event) {
        boolean found = false;
        for (Class<?> eventType : lookupAllEventTypes(event.getClass())) {
            CopyOnWriteArrayList<m_2> subscriptions;
            synchronized (this) {
                // Only the map read is locked. The loop below walks a snapshot of the list without
                // the lock, so a subscription added during this post does not receive it.
                subscriptions = a.get(eventType);
            }
            if (subscriptions != null) {
                for (m_2 subscription : subscriptions) {
                    // Any subscription of any matching type counts, so a subscriber of Object
                    // alone is enough to suppress the log below.
                    found = true;
                    postToSubscription((Subscription) subscription, event);
                }
            }
        }
        if (!found) {
            logger.log(Level.FINE, "No subscribers registered for event " + event.getClass());
        }
    }

    private void postToSubscription(Subscription subscription, Object event) {
        // Decided per subscription, on the posting thread.
        boolean isMainThread = Looper.getMainLooper().isCurrentThread();
        switch (subscription.threadMode) {
            case MAIN:
                if (isMainThread) {
                    invokeSubscriber(subscription, event);
                } else {
                    mainThreadPoster.enqueue(subscription, event);
                }
                break;
            case MAIN_ORDERED:
                // Always queued, even on the main thread, so it runs after the current main-thread
                // work instead of inside this post call.
                mainThreadPoster.enqueue(subscription, event);
                break;
            case BACKGROUND:
                if (isMainThread) {
                    backgroundPoster.enqueue(subscription, event);
                } else {
                    invokeSubscriber(subscription, event);
                }
                break;
            case ASYNC:
                executorService.execute(() -> invokeSubscriber(subscription, event));
                break;
            // POSTING and any other mode call the method on the posting thread.
            default:
                invokeSubscriber(subscription, event);
        }
    }

    /**
     * Called by the posters: delivers a queued event unless its subscription was unregistered
     * meanwhile.
     */
    public void invokeSubscriber(PendingPost pendingPost) {
        // Read before release, because release nulls these fields and may hand the object straight
        // to another obtainPendingPost.
        Object event = pendingPost.event;
        Subscription subscription = pendingPost.subscription;
        PendingPost.releasePendingPost(pendingPost);
        if (subscription.c) {
            invokeSubscriber(subscription, event);
        }
    }

    void invokeSubscriber(Subscription subscription, Object event) {
        try {
            subscription.method.invoke(subscription.a, event);
        } catch (InvocationTargetException e) {
            logger.log(Level.SEVERE, "Could not dispatch event: " + event.getClass()
                    + " to subscribing class " + subscription.a.getClass(), e.getCause());
        } catch (IllegalAccessException e) {
            // Only public methods are collected, so an access failure is treated as a broken state
            // and thrown rather than logged.
            throw new IllegalStateException("Unexpected exception", e);
        }
    }

    private static List<Method> findSubscriberMethods(Class<?> subscriberClass) {
        List<Method> methods = METHOD_CACHE.get(subscriberClass);
        if (methods != null) {
            return methods;
        }
        methods = new ArrayList<>();
        Set<String> signatures = new HashSet<>();
        for (Class<?> clazz = subscriberClass; clazz != null; clazz = clazz.getSuperclass()) {
            String name = clazz.getName();
            // The walk stops at the first class from a java, javax, android or androidx package;
            // neither that class nor its supers are scanned.
            if (name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.")
                    || name.startsWith("androidx.")) {
                break;
            }
            for (Method method : clazz.getDeclaredMethods()) {
                // A method overridden in a subclass is taken once, from the subclass.
                if (method.isAnnotationPresent(Subscribe.class) && Modifier.isPublic(method.getModifiers())
                        && !Modifier.isStatic(method.getModifiers()) && !method.isBridge()
                        && method.getParameterTypes().length == 1
                        && signatures.add(method.getName() + '>' + method.getParameterTypes()[0].getName())) {
                    // The key is the method name, '>' and the parameter's class name. If B extends
                    // A and both declare onEvent(Foo), B is scanned first, so A's copy fails
                    // signatures.add and is skipped.
                    methods.add(method);
                }
            }
        }
        if (methods.isEmpty()) {
            throw new EventBusException("Subscriber " + subscriberClass
                    + " and its super classes have no public methods with the @Subscribe annotation");
        }
        // The same list object is returned to every later caller for this class.
        METHOD_CACHE.put(subscriberClass, methods);
        return methods;
    }

    /** The event's class, its super classes and all their interfaces. */
    private static List<Class<?>> lookupAllEventTypes(Class<?> eventClass) {
        List<Class<?>> eventTypes = EVENT_TYPES_CACHE.get(eventClass);
        if (eventTypes == null) {
            eventTypes = new ArrayList<>();
            // Each class is added before its interfaces and its superclass after them, so the list
            // always ends with Object.
            for (Class<?> clazz = eventClass; clazz != null; clazz = clazz.getSuperclass()) {
                eventTypes.add(clazz);
                addInterfaces(eventTypes, clazz.getInterfaces());
            }
            EVENT_TYPES_CACHE.put(eventClass, eventTypes);
        }
        return eventTypes;
    }

    private static void addInterfaces(List<Class<?>> eventTypes, Class<?>[] interfaces) {
        for (Class<?> interfaceClass : interfaces) {
            // Depth-first. The contains check lists an interface reached twice, for example
            // because two classes in the chain implement it, once at its first position.
            if (!eventTypes.contains(interfaceClass)) {
                eventTypes.add(interfaceClass);
                addInterfaces(eventTypes, interfaceClass.getInterfaces());
            }
        }
    }
}
