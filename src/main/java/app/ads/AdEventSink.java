/*
 * An empty interface: no methods are declared here at all.
 */
package app.ads;

public interface AdEventSink {
}
