/*
 * A final class without fields or methods of its own.
 */
package app.ads;

public final class AdModule {
}
