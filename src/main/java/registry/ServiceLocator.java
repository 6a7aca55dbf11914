/*
 * Registers four converter providers with Registry when the class is first initialised and keeps
 * the result of registering the default one as CONVERTER. Each provider returns a converter kept
 * in its own holder class, so a converter is only constructed when its holder is first used and
 * every later call returns that same instance.
 */
package registry;

import java.util.concurrent.Callable;

import app.rx.Converter;

import app.rx.converters.DefaultConverter;
import app.rx.converters.FreshConverter;
import app.rx.converters.SharedConverter;
import app.rx.converters.SingleConverter;

import app.rx.setup.Registry;

public final class ServiceLocator {

    public static final Converter CONVERTER;

    static {
        Registry.register(new SingleTask());
        Registry.register(new SharedTask());
        // CONVERTER is whatever Registry.register returns for the default provider, set once
        // during class initialisation.
        CONVERTER = Registry.register(new DefaultTask());
        Registry.register(new FreshTask());
    }

    public static final class SharedTask implements Callable<Converter> {
        @Override
        public Converter call() {
            return SharedHolder.INSTANCE;
        }
    }

    public static final class SingleTask implements Callable<Converter> {
        @Override
        public Converter call() {
            return SingleHolder.INSTANCE;
        }
    }

    public static final class FreshTask implements Callable<Converter> {
        @Override
        public Converter call() {
            return FreshHolder.INSTANCE;
        }
    }

    public static final class DefaultTask implements Callable<Converter> {
        @Override
        public Converter call() {
            return DefaultHolder.INSTANCE;
        }
    }

    /**
     * Each holder delays building its converter until the matching call() first reads INSTANCE;
     * JVM class initialisation makes that creation happen once.
     */
    public static final class SharedHolder {
        public static final Converter INSTANCE = new SharedConverter();
    }

    public static final class SingleHolder {
        public static final Converter INSTANCE = new SingleConverter();
    }

    public static final class FreshHolder {
        public static final Converter INSTANCE = new FreshConverter();
    }

    public static final class DefaultHolder {
        public static final Converter INSTANCE = new DefaultConverter();
    }

}
