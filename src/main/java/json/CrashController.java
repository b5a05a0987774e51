/*
 * Holds named children in the members field; two instances are equal exactly when their members
 * are equal, and hashCode uses the same field so equal instances hash alike.
 */
package json;

import s3.o_2;

/**
 * Holds named members.
 */
public final class CrashController extends o_2 {
    public final u3.k_2<String, o_2> members =
        new u3.k_2<String, o_2>();


    @Override public final boolean equals(Object o) {
        return o == this
            || o instanceof CrashController
            && ((CrashController) o).members.equals(members);
    }

    @Override public final int hashCode() {
        return members.hashCode();
    }
}
