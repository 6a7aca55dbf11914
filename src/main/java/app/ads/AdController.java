/*
 * Declares no methods; an empty interface in this package.
 */
package app.ads;

public interface AdController {
}
