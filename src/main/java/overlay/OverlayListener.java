/*
 * Empty interface that declares no methods for implementers to provide.
 */
package overlay;

public interface OverlayListener {
}
