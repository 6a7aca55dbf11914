// Stand-in for RxJava 2's Schedulers (shrunk name): the one io scheduler of registry.ServiceLocator.
package cd;

import app.rx.h_2;
import registry.ServiceLocator;

public final class a_2 {

    /** IO */
    public static final h_2 a = ServiceLocator.CONVERTER;
}
