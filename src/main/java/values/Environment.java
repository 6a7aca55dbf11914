/*
 * get returns null for a missing name; has tells that case apart from a name stored with a null
 * value.
 */
package values;

/** The object that script calls are made against: its properties are the names in scope. */
public class Environment extends ObjectValue {

    public boolean has(String name) {
        return properties.containsKey(name);
    }

    public Value get(String name) {
        return properties.get(name);
    }
}
