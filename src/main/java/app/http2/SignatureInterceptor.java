/*
 * Adds a "sign" header to each request, computed by SignatureUtils from the request's JSON body
 * and a timestamp. The body is copied and decoded, then parsed into a map. Empty-string values are
 * dropped and the rest are turned into strings before signing, while the request keeps its
 * original body. Parsing failures leave params null or partly filled and are only printed. Any
 * other failure omits the header, and the request is still forwarded.
 */
package app.http2;

import android.os.SystemClock;

import com.dravavel.protector.SignatureUtils;

import java.io.IOException;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import com.google.gson.Gson;

import kotlin.collections.MapsKt;

import storage.KeyValueStore;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 为请求添加签名
 */
public final class SignatureInterceptor implements Interceptor {
    @Override
    public final Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder newBuilder = request.newBuilder();
        try {
            okio.Buffer buffer = new okio.Buffer();
            RequestBody body = request.body();
            if (body != null) {
                body.writeTo(buffer);
            }
            RequestBody requestBody = request.body();
            MediaType mediaType = null;

            if (requestBody != null) {
                mediaType = requestBody.contentType();
            }
            Charset charset;
            // charset(UTF_8) already returns UTF-8 when the content type names no charset; the
            // null check covers a missing body or content type.
            if (mediaType == null || (charset = mediaType.charset(StandardCharsets.UTF_8)) == null) {
                charset = StandardCharsets.UTF_8;
            }
            String bodyString = buffer.readString(charset);
            Map params = null;
            // An empty body, whether absent or zero bytes, leaves params null, so the signature is
            // built from null params plus the timestamp.
            if (bodyString.length() <= 0) {
                bodyString = null;
            }
            if (bodyString != null) {
                try {
                    Type type = new SignParamsTypeToken().getType();
                    // A JSON literal null yields a null map and thus null params; a body that is
                    // not a JSON object throws and is caught below.
                    Map map = (Map) new Gson().fromJson(bodyString, type);
                    if (map != null) {
                        // empty string values are left out of the signature
                        Map filtered = new LinkedHashMap<>();
                        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                            Object value = entry.getValue();
                            CharSequence charSequence = value instanceof String ? (String) value : null;
                            // Keeps an entry unless its value is a String of length zero;
                            // non-String values stay. Example: {"a":"","b":"x"} keeps only b.
                            if ((charSequence != null && charSequence.length() <= 0 ? 0 : 1) != 0) {
                                filtered.put(entry.getKey(), entry.getValue());
                            }
                        }
                        params = new LinkedHashMap<>(MapsKt.mapCapacity(filtered.size()));
                        Iterator it = filtered.entrySet().iterator();
                        while (it.hasNext()) {
                            Object next = it.next();
                            Object key = ((Map.Entry) next).getKey();
                            Object entryValue = ((Map.Entry) next).getValue();
                            // Gson reads untyped JSON numbers as Double by default, so a body
                            // value 1 is signed as "1.0".
                            String str = entryValue instanceof String ? (String) entryValue : null;
                            if (str == null) {
                                // Non-string values are converted with String.valueOf
                                // before signing.
                                str = String.valueOf(((Map.Entry) next).getValue());
                            }
                            params.put(key, str);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            SignatureUtils signatureUtils = SignatureUtils.instance;
            // A positive stored offset switches the timestamp to SystemClock.elapsedRealtime()
            // plus that offset, and zero or absent falls back to wall-clock time. Example: offset
            // 1000000 and elapsed 5000 give 1005000.
            long serverTimeOffset = KeyValueStore.INSTANCE.getLong("key_server_time", 0L);
            newBuilder.addHeader("sign", signatureUtils.buildSignature(params, serverTimeOffset > 0 ? SystemClock.elapsedRealtime() + serverTimeOffset : System.currentTimeMillis()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return chain.proceed(newBuilder.build());
    }
}
