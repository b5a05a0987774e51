package json;

import s3.j_2;

/**
 * Creates type adapters for the given type.
 */
public interface AdapterFactory {
    /**
     * Builds a CrashHandler for the given type token, using gson.
     */
    public <T> CrashHandler<T> create(j_2 gson, y3.a_2<T> type);
}
