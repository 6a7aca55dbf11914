// Stand-in for org.greenrobot.eventbus.Logger under a shrunk name (a = log), logging to
// android.util.Log through the served AndroidLogger.
package je;

import java.util.logging.Level;

import org.greenrobot.eventbus.android.AndroidLogger;

public class c_2 extends AndroidLogger {

    public c_2() {
        super("EventBus");
    }

    public void a(Level level, String msg) {
        log(level, msg);
    }
}
