/*
 * Captures the generic type Map<String, ? extends Object> so Gson can parse a request body into a
 * map for SignatureInterceptor.
 */
package app.http2;

import java.util.Map;

public final class SignParamsTypeToken extends com.google.gson.reflect.TypeToken<Map<String, ? extends Object>> {
}
