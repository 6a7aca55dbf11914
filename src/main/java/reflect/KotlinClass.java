package reflect;

/** A class as seen by Kotlin reflection. */
public interface KotlinClass {
}
