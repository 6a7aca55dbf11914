/*
 * Maps each key to at most one element. plus builds a new context from a copy and leaves the
 * receiver as it was. Because the map keeps insertion order, a replaced key keeps its original
 * place.
 */
package context;

import java.util.LinkedHashMap;
import java.util.Map;

/** The elements a scope runs with, at most one for each key. new ExecutionContext() is empty. */
public class ExecutionContext {
    public final Map<Key<?>, Element> elements;

    public ExecutionContext() {
        this(new LinkedHashMap<Key<?>, Element>());
    }

    private ExecutionContext(Map<Key<?>, Element> elements) {
        this.elements = elements;
    }

    /** The element under the key, or null. */
    @SuppressWarnings("unchecked")
    public <E extends Element> E get(Key<E> key) {
        // The unchecked cast holds only while every element returns a key typed for itself, as
        // DefaultJob does with Job.Key.
        return (E) elements.get(key);
    }

    /** A new context that also holds the element, in place of any element under the same key. */
    public ExecutionContext plus(Element element) {
        // Copying first keeps this context unchanged; e.g. plus with a second job on a context
        // holding one job returns a context holding only the new job.
        Map<Key<?>, Element> sum = new LinkedHashMap<>(elements);
        sum.put(element.getKey(), element);
        return new ExecutionContext(sum);
    }

    public interface Key<E extends Element> {
    }

    public interface Element {
        Key<?> getKey();
    }
}
