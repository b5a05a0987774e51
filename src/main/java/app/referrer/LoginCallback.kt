/*
 * Handles a login API result by storing the returned token under key_user_token and the pro flag
 * as the user type, then runs the optional callback; errors are ignored.
 */
package app.referrer

import app.network.ApiCallback
import com.cylarix.loseweight.entity.response.LoginResp
import com.cylarix.loseweight.utils.UserUtils
import storage.KeyValueStore

class LoginCallback(private val callback: (() -> Unit)?, private val userTokenRepo: UserTokenManager) : ApiCallback {

    override fun onResult(data: Any?) {
        // A null result skips both writes, but the callback below still runs.
        val respData = data as LoginResp?
        respData?.apply {
            val queriedToken = token
            KeyValueStore.putString("key_user_token", queriedToken)
            UserUtils.setUserType(isVip = pro)
        }

        callback?.invoke()
    }

    override fun onError() {
    }
}
