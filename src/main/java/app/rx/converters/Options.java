package app.rx.converters;

import app.rx.Converter;

/** The trampoline scheduler: a task runs at once on the calling thread. */
public final class Options extends Converter {

    public static final Options DEFAULT = new Options();

    private Options() {
        super(Runnable::run);
    }
}
