/*
 * Value type naming one field of an encoded object, with a properties map keyed by class. Equality
 * and hashing cover both the name and the whole map, so descriptors work as hash keys.
 */
package encoding;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.Map;

/** Describes a field name + properties for objects that are being encoded. */
public final class FieldDescriptor {

    public final String name;
    public final Map<Class<?>, Object> properties;

    public FieldDescriptor(String name, Map<Class<?>, Object> properties) {
        this.name = name;
        this.properties = properties;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FieldDescriptor)) {
            return false;
        }
        FieldDescriptor other = (FieldDescriptor) o;
        return name.equals(other.name) && properties.equals(other.properties);
    }

    @Override
    public final int hashCode() {
        // Computes name.hashCode() * 31 + properties.hashCode(), which stays consistent with
        // equals.
        int result = name.hashCode() * 31;
        return properties.hashCode() + result;
    }

    @Override
    @NonNull
    public final String toString() {
        // Prints only the property values, not their class keys.
        return new StringBuilder("FieldDescriptor{name=").append(name).append(", properties=")
                .append(properties.values()).append("}").toString();
    }

    /** Creates a FieldDescriptor from given name using no properties. */
    @NonNull
    public static FieldDescriptor of(@NonNull String name) {
        // Two descriptors made here with the same name are equal, since both carry empty
        // properties.
        return new FieldDescriptor(name, Collections.emptyMap());
    }
}
