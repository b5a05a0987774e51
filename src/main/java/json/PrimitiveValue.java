/*
 * Wraps one string, number or boolean, storing a char as a one-character string. Every constructor
 * goes through setValue, which checks the type with RequestBodies.checkArgument before storing.
 * The getters convert between forms: a string reads as a number by wrapping it in u3.j_2, and a
 * number or boolean reads as its toString text. Equality compares numbers by value rather than
 * class, and hashCode follows the same integral, other-numeric and non-numeric split.
 */
package json;

import java.math.BigInteger;

import s3.o_2;
import support.RequestBodies;

/**
 * Represent a primitive value: a string, number or boolean. Characters are
 * stored as strings.
 *
 */
public final class PrimitiveValue extends o_2 {
    /**
     * Consulted by setValue for values that are neither Number nor String; a value passes if any
     * listed class is assignable from its runtime class.
     */
    public static final Class<?>[] PRIMITIVE_TYPES = {
        int.class, long.class, short.class, float.class, double.class, byte.class, boolean.class, char.class,
        Integer.class, Long.class, Short.class, Float.class, Double.class, Byte.class, Boolean.class, Character.class
    };

    public Object value;

    public PrimitiveValue(Boolean bool) {
        setValue(bool);
    }

    /**
     * BigInteger, Long, Integer, Short and Byte count as integral; Double, Float and non-numbers
     * do not.
     */
    public static boolean isIntegral(PrimitiveValue primitive) {
        if (primitive.value instanceof Number) {
            final Number number = (Number) primitive.value;
            return number instanceof BigInteger || number instanceof Long || number instanceof Integer
                || number instanceof Short || number instanceof Byte;
        }
        return false;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj == null || PrimitiveValue.class != obj.getClass()) {
            return false;
        }
        final PrimitiveValue other = (PrimitiveValue) obj;
        if (value == null) {
            return other.value == null;
        }
        // Example: Integer 7 and Long 7 are both integral, so 7L == 7L makes them equal despite
        // their different classes.
        if (isIntegral(this) && isIntegral(other)) {
            return getAsNumber().longValue() == other.getAsNumber().longValue();
        }
        if (value instanceof Number && other.value instanceof Number) {
            final double thisDouble = getAsNumber().doubleValue();
            final double otherDouble = other.getAsNumber().doubleValue();
            // NaN is never == itself, so two NaN values are matched explicitly.
            return thisDouble == otherDouble || (Double.isNaN(thisDouble) && Double.isNaN(otherDouble));
        }
        return value.equals(other.value);
    }

    public final boolean getAsBoolean() {
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        // Non-Boolean values go through their text: "TRUE" gives true, while "yes" or the number 1
        // give false.
        return Boolean.parseBoolean(getAsString());
    }

    @Override
    public final int hashCode() {
        if (value == null) {
            return 31;
        }
        // Using recommended hash code algorithm for Long.hashCode
        if (isIntegral(this)) {
            final long value = getAsNumber().longValue();
            // Example: 5 as Integer or Long hashes to 5, the same as Long.hashCode(5L), so
            // integral values that are equal above also hash alike.
            return (int) (value ^ (value >>> 32));
        }
        if (value instanceof Number) {
            final long value = Double.doubleToLongBits(getAsNumber().doubleValue());
            return (int) (value ^ (value >>> 32));
        }
        return value.hashCode();
    }

    public final String getAsString() {
        if (value instanceof Number) {
            return getAsNumber().toString();
        } else if (value instanceof Boolean) {
            return ((Boolean) value).toString();
        } else {
            return (String) value;
        }
    }

    public final void setValue(final Object value) {
        if (value instanceof Character) {
            // 'a' is stored as "a", so it later reads back as a string.
            this.value = String.valueOf(((Character) value).charValue());
        } else {
            boolean b = value instanceof Number || value instanceof String;
            if (!b) {
                // other primitive and boxed types are accepted as well
                final Class<?> classOfPrimitive = value.getClass();
                for (int i = 0; i < PRIMITIVE_TYPES.length; i++) {
                    if (PRIMITIVE_TYPES[i].isAssignableFrom(classOfPrimitive)) {
                        b = true;
                        break;
                    }
                }
            }
            RequestBodies.checkArgument(b);
            this.value = value;
        }
    }

    public PrimitiveValue(Number number) {
        setValue(number);
    }

    public PrimitiveValue(String string) {
        setValue(string);
    }

    public final Number getAsNumber() {
        // Example: the value "42" is returned wrapped in a new u3.j_2 on each call, while a stored
        // Number is returned as is.
        return value instanceof String ? new u3.j_2((String) value) : (Number) value;
    }
}
