/*
 * Supplies a flag configuration as a plain Object through one getter.
 */
package app.ads;

public interface ConfigurationSource {
	Object getFlagConfiguration();
}
