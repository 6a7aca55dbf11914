// Stand-in for Glide's BitmapPool (shrunk name).
package m3;

public interface d_2 {
}
