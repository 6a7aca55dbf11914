/*
 * A generic final class with two type parameters and no members.
 */
package app.ads;

public final class ExtensionEntry<C, T> {
}
