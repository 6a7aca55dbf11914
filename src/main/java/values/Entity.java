/*
 * Each hasX method tests its field for null and each getter returns the field as stored. Readers
 * therefore choose fields by typeNumber and the hasX checks.
 */
package values;

import java.util.Collections;
import java.util.List;

/**
 * A stored script value: type 2 a string, 3 a number, 4 a boolean, 5 a call of functionName with
 * arguments. A field left null is absent.
 */
public final class Entity {
    public final int typeNumber;
    public final String string;
    public final Double number;
    public final Boolean bool;
    public final String functionName;
    /**
     * A list that is passed in is kept as given, not copied.
     */
    public final List<Entity> arguments;

    public Entity(int typeNumber, String string, Double number, Boolean bool, String functionName, List<Entity> arguments) {
        this.typeNumber = typeNumber;
        this.string = string;
        this.number = number;
        this.bool = bool;
        this.functionName = functionName;
        // A null list becomes the shared empty list, so getArguments never returns null, but that
        // list cannot be modified.
        this.arguments = arguments == null ? Collections.<Entity>emptyList() : arguments;
    }

    public int getTypeNumber() {
        return typeNumber;
    }

    public boolean hasString() {
        return string != null;
    }

    public String getString() {
        return string;
    }

    public boolean hasNumber() {
        return number != null;
    }

    public Double getNumber() {
        return number;
    }

    public boolean hasBoolean() {
        return bool != null;
    }

    public Boolean getBoolean() {
        return bool;
    }

    public List<Entity> getArguments() {
        return arguments;
    }

    public String getFunctionName() {
        return functionName;
    }
}
