/*
 * A callback with one method, onAdLoaded, taking no arguments.
 */
package adapi;

public interface AdLoadListener {

    void onAdLoaded();
}
