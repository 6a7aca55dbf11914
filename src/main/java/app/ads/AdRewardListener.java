/*
 * A listener type declaring no methods, empty as it stands.
 */
package app.ads;

public interface AdRewardListener {
}
