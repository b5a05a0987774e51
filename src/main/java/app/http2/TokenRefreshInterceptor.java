/*
 * Sends every request with a "token" header from UserTokenManager. On a 401 it closes that
 * response and retries once with a token chosen under a lock on the manager. Inside the lock a
 * recently refreshed token is reused; otherwise init is executed synchronously, and a LoginResp in
 * its reply is saved under "key_user_token" and stamps lastRefreshTime. Each failure path falls
 * back to the manager's current token, and the retry's response is returned whatever its code.
 */
package app.http2;

import com.cylarix.loseweight.core.http.response.ApiResponse;
import com.cylarix.loseweight.entity.response.LoginResp;

import retrofit2.Response;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.Type;

import app.referrer.LoginRespTypeToken;
import app.referrer.UserTokenManager;

import app.ext.ApiKt;

import storage.KeyValueStore;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.ResponseBody;

/**
 * 拦截401添加token，使用token换取token
 */
public final class TokenRefreshInterceptor implements Interceptor {
    @Override
    public final okhttp3.Response intercept(Chain chain) throws IOException {
        ApiResponse apiResponse;
        String str;
        Request.Builder builder = chain.request().newBuilder();
        UserTokenManager.Companion companion = UserTokenManager.Companion;
        okhttp3.Response response = chain.proceed(builder.addHeader("token", companion.getInstance().getToken()).build());
        if (response.code() == 401) {
            response.close();
            UserTokenManager tokenManager = companion.getInstance();
            // Serialises concurrent 401s: threads waiting here find lastRefreshTime just updated
            // by the first one and skip a second init call.
            synchronized (tokenManager) {
                // a token refreshed within the last 30 minutes is reused
                if (System.currentTimeMillis() - tokenManager.lastRefreshTime.get() < 1800000L) {
                    str = tokenManager.getToken();
                } else {
                    Response<ResponseBody> result = ApiKt.apiService().init(ApiKt.toRequestBody(tokenManager.getInitParams())).execute();
                    if (result.isSuccessful()) {
                        try {
                            ResponseBody responseBody = result.body();
                            // A null body gives a null string, which Gson turns into a null
                            // ApiResponse and so the fallback token.
                            String string = responseBody != null ? responseBody.string() : null;
                            Type type = new LoginRespTypeToken().getType();
                            apiResponse = (ApiResponse) new Gson().fromJson(string, type);
                        } catch (Exception e) {
                            e.printStackTrace();
                            apiResponse = null;
                        }
                        LoginResp loginResp = apiResponse != null ? (LoginResp) apiResponse.getData() : null;
                        if (loginResp != null) {
                            String token = loginResp.getToken();
                            KeyValueStore.INSTANCE.putString("key_user_token", token);
                            tokenManager.lastRefreshTime.set(System.currentTimeMillis());
                            str = loginResp.getToken();
                        } else {
                            str = tokenManager.getToken();
                        }
                    } else {
                        str = tokenManager.getToken();
                    }
                }
            }
            // Built from the original request; header() sets one token value rather than appending
            // another.
            return chain.proceed(chain.request().newBuilder().header("token", str).build());
        }
        return response;
    }
}
