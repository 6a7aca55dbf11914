/*
 * Properties are kept in a LinkedHashMap, so putting an existing name again replaces its value but
 * keeps its first position.
 */
package values;

import java.util.LinkedHashMap;
import java.util.Map;

/** An object: named properties in the order they were put. */
public class ObjectValue extends Value {
    public final Map<String, Value> properties = new LinkedHashMap<>();

    public void put(String name, Value value) {
        properties.put(name, value);
    }

    @Override
    public String asString() {
        return "[object Object]";
    }
}
