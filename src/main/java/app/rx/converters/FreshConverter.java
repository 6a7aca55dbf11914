package app.rx.converters;

import app.rx.Converter;

/** A new thread for each task. */
public final class FreshConverter extends Converter {
    public FreshConverter() {
        super(run -> threads("RxNewThreadScheduler").newThread(run).start());
    }
}
