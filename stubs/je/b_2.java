// Stand-in for org.greenrobot.eventbus.EventBus under its shrunk name b_2: the bus's shared state
// (a = subscriptionsByEventType, b_4 = typesBySubscriber, p = logger), b() = getDefault and
// j = register. The project's eventbus.EventBus extends it, so both names are one bus.
package je;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import eventbus.m_2;

public abstract class b_2 {

    public final Map<Class<?>, CopyOnWriteArrayList<m_2>> a = new HashMap<>();
    public final Map<Object, List<Class<?>>> b_4 = new HashMap<>();
    public final c_2 p = new c_2();

    public static b_2 b() {
        return eventbus.EventBus.getDefault();
    }

    public void j(Object subscriber) {
        register(subscriber);
    }

    public abstract void register(Object subscriber);
}
