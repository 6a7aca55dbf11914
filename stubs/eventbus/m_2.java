// Stand-in for org.greenrobot.eventbus.Subscription under its shrunk name m_2 (a = subscriber,
// c = active); the project's eventbus.Subscription extends it.
package eventbus;

public class m_2 {

    public final Object a;
    public volatile boolean c = true;

    public m_2(Object subscriber) {
        a = subscriber;
    }
}
