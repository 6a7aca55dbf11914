// Stand-in for Glide's Transition (shrunk name).
package d4;

public interface b_2 {
}
