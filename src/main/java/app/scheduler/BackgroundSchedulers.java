/*
 * Exposes the shared io Converter as a static constant taken from ServiceLocator.
 */
package app.scheduler;

import app.rx.Converter;
import registry.ServiceLocator;

public final class BackgroundSchedulers {

    /** The one io scheduler, also cd.a_2.a. */
    public static final Converter io = ServiceLocator.CONVERTER;
}
