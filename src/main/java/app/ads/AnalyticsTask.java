/*
 * No methods declared; an empty interface in this package.
 */
package app.ads;

public interface AnalyticsTask {
}
