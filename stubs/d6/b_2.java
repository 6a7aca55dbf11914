// Stand-in for Google Play services' ObjectWrapper (shrunk d6.b_2).
package d6;

public class b_2<T> {
    public final T a;

    public b_2(T object) {
        a = object;
    }
}
