package app.reflect2;

/** Default factory of class references, used when full reflection cannot be loaded. */
public class ReflectionFactory {
}
