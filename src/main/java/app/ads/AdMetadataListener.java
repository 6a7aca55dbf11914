/*
 * Has no methods of its own; an empty listener interface.
 */
package app.ads;

public interface AdMetadataListener {
}
