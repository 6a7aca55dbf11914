/*
 * Keeps AppOpenManager's static isShowingAd flag in step with the events it receives. d sets the
 * flag. a clears the manager's openAd, resets the flag and starts a new load. b does nothing.
 */
package galranex;

import com.lanletec.core.utils.AppOpenManager;

public class AppOpenListener extends b5.j_2 {

    public final AppOpenManager manager;

    public AppOpenListener(AppOpenManager manager) {
        super();
        this.manager = manager;
    }

    @Override
    public void d() {
        AppOpenManager.isShowingAd = true;
    }

    @Override
    public void a() {
        manager.openAd = null;
        AppOpenManager.isShowingAd = false;
        manager.loadAd();
    }

    @Override
    public void b(b5.a_2 adError) {

    }
}
