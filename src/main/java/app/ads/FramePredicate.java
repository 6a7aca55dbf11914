/*
 * Accepts or rejects an ID3 frame by its version and its four id bytes.
 */
package app.ads;

public interface FramePredicate {
	boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3);
}
