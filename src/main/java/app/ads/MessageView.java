/*
 * Declares an interface with no members, so it adds only a type.
 */
package app.ads;

public interface MessageView {
}
