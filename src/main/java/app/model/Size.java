/*
 * Mutable width and height pair; both fields start at 0 until assigned.
 */
package app.model;

public class Size {
    public int width;
    public int height;
}
