package navigation;

import app.host.HostCallbacks;

/**
 * The host side of the navigator: the activity that pushes screens for its fragments.
 */
public interface FragmentNavigation extends HostCallbacks {
}
