/*
 * JSON null value: every NullValue equals every other and all share one hash, so INSTANCE and any
 * newly built instance are interchangeable.
 */
package json;

import s3.o_2;

public final class NullValue extends o_2 {
    public static final NullValue INSTANCE = new NullValue();

    @Deprecated
    public NullValue() {
    }


    @Override public final boolean equals(Object obj) {
        return this == obj || obj instanceof NullValue;
    }

    @Override public final int hashCode() {
        return NullValue.class.hashCode();
    }
}
