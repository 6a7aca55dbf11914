/*
 * A listener interface that declares no methods at all.
 */
package app.ads;

public interface AdClickListener {
}
