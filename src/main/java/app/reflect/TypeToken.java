/*
 * Captures a generic Java type as a value. The type is canonicalized through TypeUtils, its raw
 * class is derived from it, and its hash is computed once at construction. Two tokens are equal
 * when TypeUtils.equals matches their types.
 */
package app.reflect;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

import types.TypeUtils;

public class TypeToken<T> {
    public final Class<? super T> rawType;
    public final Type type;
    public final int hash;

    public TypeToken(Type type) {
        // A null type fails here with a NullPointerException.
        Objects.requireNonNull(type);
        this.type = TypeUtils.canonicalize(type);
        this.rawType = (Class<? super T>) TypeUtils.getRawType(this.type);
        this.hash = this.type.hashCode();
    }

    public TypeToken() {
        // The type argument is read from the anonymous subclass that creates the token
        Type superclass = getClass().getGenericSuperclass();
        // Both new TypeToken<String>() and a raw anonymous subclass have a plain Class as
        // superclass, so both throw.
        if (superclass instanceof Class) {
            throw new RuntimeException("Missing type parameter.");
        } else {
            // For new TypeToken<List<String>>() {}, type is List<String> and rawType is List.
            this.type = TypeUtils.canonicalize(((ParameterizedType) superclass).getActualTypeArguments()[0]);
            this.rawType = (Class<? super T>) TypeUtils.getRawType(this.type);
            this.hash = this.type.hashCode();
        }
    }

    public final boolean equals(Object obj) {
        return obj instanceof TypeToken && TypeUtils.equals(this.type, ((TypeToken<?>) obj).type);
    }

    public final int hashCode() {
        return this.hash;
    }

    public final String toString() {
        return TypeUtils.typeToString(this.type);
    }
}
