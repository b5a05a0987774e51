package app.http2;

import java.util.Map;

/**
 * Supplies the Map<String, ?> type to AppUtils.fromJson in SignatureInterceptor.
 */
public final class SignParamsTypeToken extends y3.a_2<Map<String, ? extends Object>> {
}
