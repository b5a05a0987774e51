package app.referrer;

import com.cylarix.loseweight.core.http.response.ApiResponse;
import com.cylarix.loseweight.entity.response.LoginResp;

/**
 * Supplies the ApiResponse<LoginResp> type for reading the general/init answer.
 */
public final class LoginRespTypeToken extends com.google.gson.reflect.TypeToken<ApiResponse<LoginResp>> {
}
