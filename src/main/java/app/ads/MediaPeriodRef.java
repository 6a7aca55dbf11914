/*
 * Carries no state; it travels with each load event as mediaPeriodId.
 */
package app.ads;

public final class MediaPeriodRef {
}
