/*
 * A final class with no members; FlagsMessage keeps a list of these.
 */
package app.ads;

public final class FlagEntry {
}
